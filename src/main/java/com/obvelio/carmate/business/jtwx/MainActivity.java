/*
 * Hosts the home screen: a ViewPager with an index page and a "mine" page, switched by a bottom
 * RadioGroup that also swaps the toolbar title and the right-hand settings action. onCreate
 * registers with EventBus, builds the pages, starts two repeating RxJava timers that send a token
 * check and a token refresh while a login result is stored, and configures the face SDK's liveness
 * actions and quality thresholds. An EventBus event with code 2 clears the other activities and
 * opens LoginActivity. onDestroy disposes the timers and pending requests and unregisters from
 * EventBus, so it must stay paired with onCreate.
 */
package com.obvelio.carmate.business.jtwx;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceEnvironment;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.obvelio.carmate.AtyContainer;
import com.obvelio.carmate.MyApplication;
import com.obvelio.carmate.R;
import com.obvelio.carmate.SettingActivity;
import com.obvelio.carmate.business.jtwx.bean.MainActivityEvent;
import com.obvelio.carmate.business.login.LoginActivity;
import com.obvelio.carmate.business.login.bean.LoginResult;
import com.obvelio.carmate.business.token.CheckTokenRequest;
import com.obvelio.carmate.business.token.CheckTokenResult;
import com.obvelio.carmate.business.token.RefreshTokenRequest;
import com.obvelio.carmate.dialog.DialogUtils;
import com.obvelio.carmate.http.HttpApis;
import com.obvelio.carmate.http.TypeToken;
import com.obvelio.carmate.mvpbase.NormalActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the RadioGroup listener itself, so taps on the bottom tabs drive the pager directly.
 */
public class MainActivity extends NormalActivity implements RadioGroup.OnCheckedChangeListener {

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    ViewPager viewpager;
    RadioGroup radioGroup;

    /**
     * Subscription of the repeating 60-second check timer; it lives from onCreate until onDestroy.
     */
    private Disposable checkTokenTimerDisposable;
    /**
     * Subscription of the check request in flight; each tick disposes it before making a new one,
     * so at most one check is pending.
     */
    private Disposable checkTokenDisposable;

    /**
     * Subscription of the repeating hourly refresh timer; it lives from onCreate until onDestroy.
     */
    private Disposable refreshTokenTimerDisposable;
    /**
     * Subscription of the refresh request in flight; each tick replaces it in the same way as
     * checkTokenDisposable.
     */
    private Disposable refreshTokenDisposable;

    /**
     * Face SDK license file name and license id
     */
    public static String licenseFileName = "idl-license.face-android";
    public static String licenseID = "YOUR_FACE_LICENSE_ID";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_main);
        // Registration must come before anything can post a MainActivityEvent, and it must be
        // matched by the unregister in onDestroy, or EventBus keeps holding the destroyed
        // activity.
        EventBus.getDefault().register(this);

        initViews();
        // Both timers run for the activity's lifetime, and the first tick of each comes only after
        // one full interval, not at once.
        checkToken();
        refreshToken();

        initBaiduFaceConfig();

    }

    private void initViews() {
        // The root screen has no back arrow. The right toolbar action opens SettingActivity, and
        // onCheckedChanged shows it only on the mine tab.
        setTitleBackVisible(View.GONE);
        setToolbarTitle("交通网校");
        setToolbarRightOnclickListen(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, SettingActivity.class);
                startActivity(intent);

            }
        });

        viewpager = findViewById(R.id.viewpager);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs never
        // rebuilds either page.
        viewpager.setOffscreenPageLimit(2);

        radioGroup = findViewById(R.id.rg_bottom);

        // Page order matters: index 0 is IndexFragment and index 1 is MineFragment, matching the
        // indexes used in onCheckedChanged.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(IndexFragment.getInstance(null));
        fragments.add(MineFragment.getInstance(null));
        MainPageAdapter adapter = new MainPageAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(0);

        radioGroup.setOnCheckedChangeListener(this);
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkId) {
        String title = "交通网校";
        switch (checkId) {
            case R.id.rb_index:
                viewpager.setCurrentItem(0, true);
                // INVISIBLE hides the settings action but keeps its layout space, so the toolbar
                // does not shift between tabs.
                setToolbarRightVisible(View.INVISIBLE);
                break;
            case R.id.rb_mine:
                viewpager.setCurrentItem(1, true);
                setToolbarRightVisible(View.VISIBLE);
                setToolbarRight("设置");
                title = "我";
                break;
            // Any other id falls back to the first page, the same as the index tab.
            default:
                viewpager.setCurrentItem(0, true);
                setToolbarRightVisible(View.INVISIBLE);
                break;
        }
        setToolbarTitle(title);
    }

    /**
     * No threadMode is given, so EventBus calls this on the posting thread.
     */
    @Subscribe
    public void receiveEventMessage(MainActivityEvent event) {
        hideKeyboard();
        if (event.getEventCode() == 2) {
            AtyContainer.getInstance().finishOtherActivitys();
            Intent intent = new Intent(MainActivity.this, LoginActivity.class);
            intent.putExtra("token_error", event.getFilter());
            startActivity(intent);
            finish();
        }
    }

    /**
     * Starts face SDK initialization with the license and does not wait for its callback. It then
     * adds head-down, head-up and head-left to the SDK's default liveness list when they are
     * absent, and writes detection thresholds into the SDK's shared FaceConfig.
     */
    private void initBaiduFaceConfig() {
        FaceSDKManager.getInstance().initialize(getApplicationContext(), licenseID, licenseFileName, new IInitCallback() {
            @Override
            public void initSuccess() {
            }

            @Override
            public void initFailure(int errCode, String errMsg) {
            }
        });

        // The contains checks keep the static list free of duplicates when this runs again, for
        // example each time MainActivity is recreated.
        if (!FaceEnvironment.livenessTypeDefaultList.contains(LivenessTypeEnum.HeadDown)) {
            FaceEnvironment.livenessTypeDefaultList.add(LivenessTypeEnum.HeadDown);
        }
        if (!FaceEnvironment.livenessTypeDefaultList.contains(LivenessTypeEnum.HeadUp)) {
            FaceEnvironment.livenessTypeDefaultList.add(LivenessTypeEnum.HeadUp);
        }
        if (!FaceEnvironment.livenessTypeDefaultList.contains(LivenessTypeEnum.HeadLeft)) {
            FaceEnvironment.livenessTypeDefaultList.add(LivenessTypeEnum.HeadLeft);
        }

        // The values are set on the config fetched from the SDK and pushed back with
        // setFaceConfig, so later face capture uses them.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        config.setBlurnessValue(0.7f);
        config.setBrightnessValue(82);
        config.setHeadPitchValue(8);
        config.setHeadRollValue(8);
        config.setHeadYawValue(8);
        config.setOcclusionValue(0.5f);
        config.setMinFaceSize(200);
        config.setNotFaceValue(0.6f);
        config.setEyeClosedValue(0.7f);
        config.setTimeDetectModule(5000);

        FaceSDKManager.getInstance().setFaceConfig(config);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Every 60 seconds, on the main thread, replaces any pending check with a new
     * CheckTokenRequest that carries the current token. timer emits once and completes, and repeat
     * resubscribes, so ticks come at 60 s, 120 s, 180 s and so on.
     */
    private void checkToken() {

        checkTokenTimerDisposable = Observable.timer(60, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .repeat()
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        //检查登录token
                        if (checkTokenDisposable != null && !checkTokenDisposable.isDisposed()) {
                            checkTokenDisposable.dispose();
                            checkTokenDisposable = null;
                        }
                        // Without a login result there is no token to check, so the tick ends
                        // without a request.
                        if (MyApplication.mApplication.getLoginResult() == null) {
                            return;
                        }
                        // The subscription is stored so that the next tick or onDestroy can cancel
                        // it.
                        checkTokenDisposable = HttpApis.httpObservable(new CheckTokenRequest(MyApplication.mApplication.getToken()),
                                TypeToken.get(CheckTokenResult.class))
                                .subscribe(new Consumer<CheckTokenResult>() {
                                    @Override
                                    public void accept(CheckTokenResult result) throws Exception {
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable message) throws Exception {

                                    }
                                });

                    }
                });
    }

    /**
     * Same pattern as checkToken but with a 60 * 60 = 3600-second interval: the first refresh
     * comes after one hour, then one each hour. It sends the stored refresh token and expects a
     * LoginResult back.
     */
    private void refreshToken() {

        refreshTokenTimerDisposable = Observable.timer(60 * 60, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .repeat()
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        //刷新token
                        if (refreshTokenDisposable != null && !refreshTokenDisposable.isDisposed()) {
                            refreshTokenDisposable.dispose();
                            refreshTokenDisposable = null;
                        }
                        if (MyApplication.mApplication.getLoginResult() == null) {
                            return;
                        }
                        refreshTokenDisposable = HttpApis.httpObservable(new RefreshTokenRequest(MyApplication.mApplication.getRefreshToken()),
                                TypeToken.get(LoginResult.class))
                                .subscribe(new Consumer<LoginResult>() {
                                    @Override
                                    public void accept(LoginResult loginResult) throws Exception {
                                        // Only logs the returned suId.
                                        Log.i("refreshToken", loginResult.getSuId());

                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable message) throws Exception {

                                    }
                                });

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onBackPressed() {
        DialogUtils.showAlert(this, "提示", "确定退出该应用吗？", true, "确定", "取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // MainActivity.super reaches the base-class back behaviour; calling
                        // onBackPressed here would run this override again and reopen the dialog.
                        MainActivity.super.onBackPressed();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each disposable is null-checked because a request subscription is created only once a
        // tick with a login result has run.
        if (checkTokenTimerDisposable != null && !checkTokenTimerDisposable.isDisposed()) {
            checkTokenTimerDisposable.dispose();
        }
        if (refreshTokenTimerDisposable != null && !refreshTokenTimerDisposable.isDisposed()) {
            refreshTokenTimerDisposable.dispose();
        }
        if (checkTokenDisposable != null && !checkTokenDisposable.isDisposed()) {
            checkTokenDisposable.dispose();
        }
        if (refreshTokenDisposable != null && !refreshTokenDisposable.isDisposed()) {
            refreshTokenDisposable.dispose();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Serves a fixed, pre-built list of fragments. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only
     * the visible page is resumed, so MineFragment.onResume, which redraws its header, runs each
     * time that page becomes current.
     */
    static class MainPageAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;

        public MainPageAdapter(FragmentManager manager, List<Fragment> fragments) {
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // The pager asks only for positions below getCount, so get stays in range.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
