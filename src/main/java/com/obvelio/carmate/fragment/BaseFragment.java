/*
 * Base fragment that builds its view through the overridable inflateView and init hooks, and keeps
 * the login result in the application object across fragment recreation. It also tracks Rx
 * disposables until the fragment is destroyed. Its navigation helpers forward to the host only
 * when the host is a NormalActivity and do nothing otherwise. The order is onCreate, which caches
 * the host, then onCreateView, which calls inflateView, then onViewCreated, which restores the
 * login result and then calls init. onDestroy disposes every tracked subscription and clears the
 * arguments.
 */
package com.obvelio.carmate.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvelio.carmate.MyApplication;
import com.obvelio.carmate.R;
import com.obvelio.carmate.business.login.bean.LoginResult;
import com.obvelio.carmate.mvpbase.NormalActivity;
import com.trello.rxlifecycle3.components.support.RxFragment;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BaseFragment extends RxFragment {
    public static final String TAG = "nusun";
    protected View mRootView;
    protected NormalActivity mNormalActivity;
    /**
     * Filled only through addSubscriber, which allows the same entry more than once;
     * removeAllDisposable in onDestroy disposes and drops every entry.
     */
    private List<Disposable> disposables = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set only when the host is a NormalActivity; otherwise it stays null, so subclasses must
        // check it before use.
        if (getActivity() instanceof NormalActivity) {
            mNormalActivity = (NormalActivity) getActivity();
        }

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the no-argument inflateView is called here, so subclasses must override that one;
        // the base returns null and the fragment then has no view.
        mRootView = this.inflateView();
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restore the login state saved before the fragment was recreated
        if(savedInstanceState != null ){
            // The key matches the one written in onSaveInstanceState; a missing or null entry
            // leaves the application's current login untouched.
            LoginResult loginResult = (LoginResult)savedInstanceState.getSerializable("loginResult");
            if(loginResult!=null)
                MyApplication.mApplication.setLoginResult(loginResult);
        }
        // init runs after the restore, so subclass setup already sees the recovered login result.
        this.init();
    }

    public void onSaveInstanceState(Bundle outState) {
        // Only a non-null login result is stored, so a restore finds either a value or nothing.
        if(getLoginResult()!=null)
            outState.putSerializable("loginResult",getLoginResult());
        super.onSaveInstanceState(outState);

    }

    protected LoginResult getLoginResult(){
        return MyApplication.mApplication.getLoginResult();
    }



    protected View inflateView() {
        return null;
    }

    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    protected void init() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume, so the field follows the current host activity.
        if (getActivity() instanceof NormalActivity) {
            mNormalActivity = (NormalActivity) getActivity();
        }
    }

    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        this.removeAllDisposable();
        // Arguments are kept while the activity is changing configuration and cleared in every
        // other case, including when no activity is attached.
        if (getArguments() != null && (getActivity() == null || !getActivity().isChangingConfigurations())) {
            getArguments().clear();
        }
        super.onDestroy();
    }

    public Disposable addSubscriber(Disposable disposable) {
        this.disposables.add(disposable);
        return disposable;
    }

    public void removeDisposable(Disposable disposable) {
        // The disposable is removed from the list before it is disposed; null or unregistered
        // values are accepted, and one already disposed is left alone.
        this.disposables.remove(disposable);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private void removeAllDisposable() {
        // Entries are removed through the iterator while the list is walked, which avoids a
        // ConcurrentModificationException.
        Iterator<Disposable> iterator = this.disposables.iterator();
        while (iterator.hasNext()) {
            Disposable d = iterator.next();
            if (d != null && !d.isDisposed()) {
                d.dispose();
            }
            iterator.remove();
        }
    }

    public void toastMsg(final String msg) {
        if (getActivity() == null) {
            return;
        }
        final android.app.Activity activity = getActivity();
        // Posting to the UI thread lets callers on background threads show a toast; the
        // application context is used for the toast itself.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void setNavigationOnClickListener(int picRes, View.OnClickListener listener) {
        if (getActivity() == null) {
            return;
        }
        if (getActivity() instanceof NormalActivity) {
            ((NormalActivity) getActivity()).setNavigationOnClickListener(picRes, listener);
        }
    }

    public void setNavigationOnClickListener(View.OnClickListener listener) {
        // Uses the mipmap back icon as the default navigation icon.
        this.setNavigationOnClickListener(R.mipmap.back, listener);
    }

    public void setNavigation(int picRes) {
        if (getActivity() == null) {
            return;
        }
        if (getActivity() instanceof NormalActivity) {
            ((NormalActivity) getActivity()).setNavigationIcon(picRes);
        }
    }

    public void setNavigationGone() {
        if (getActivity() == null) {
            return;
        }
        if (getActivity() instanceof NormalActivity) {
            ((NormalActivity) getActivity()).setNavigationGone();
        }
    }

    /**
     * Returns false, meaning the key is not handled; nothing in this class calls it.
     */
    protected boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    public void onBackPressed() {
        if (this.getActivity() != null) {
            this.getActivity().onBackPressed();
        }

    }

    protected void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public <T extends View> T findViewById(int id) {
        // Searches the activity's view hierarchy, not mRootView; it throws when no activity is
        // attached, and a wrong T fails with a ClassCastException at the call site.
        return (T) this.getActivity().findViewById(id);
    }

}
