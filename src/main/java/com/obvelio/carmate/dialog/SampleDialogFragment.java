/*
 * Wraps a caller-supplied view in a DialogFragment whose style, theme, gravity, window animation
 * and size margins come from its argument bundle. The newInstance factories put those ints into
 * the arguments and onCreate reads them back, so each instance needs arguments before it is
 * created. The content view and the listeners are plain fields set through setters. onStart sizes
 * the window to the screen less the margins, and onCreateView applies the animation and returns
 * the stored view. Cancel and dismiss events go to the listeners before the default handling.
 */
package com.obvelio.carmate.dialog;

import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.DialogInterface.OnDismissListener;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;

import androidx.fragment.app.DialogFragment;

public class SampleDialogFragment extends DialogFragment {

    private View mContentView;
    private OnCancelListener mOnCancelListener = null;
    private OnDismissListener mOnDismissListener = null;
    private int mStyle;
    private int mTheme;
    private int mGravity;
    /**
     * Window animation style resource; 0 leaves the default.
     */
    int windowAnimation;
    /**
     * Pixels taken off the screen width in onStart; maginHeight does the same for the height.
     */
    int maginWidth;
    int maginHeight;


    /**
     * Centred, with animation and margins left at 0, which sizes the window to the whole screen.
     */
    public static SampleDialogFragment newInstance(int style, int theme) {
        return newInstance(style, theme, Gravity.CENTER);
    }

    public static SampleDialogFragment newInstance(int style, int theme, int gravity) {
        SampleDialogFragment f = new SampleDialogFragment();
        Bundle args = new Bundle();
        args.putInt("style", style);
        args.putInt("theme", theme);
        args.putInt("gravity", gravity);
        f.setArguments(args);
        return f;
    }

    /**
     * The view and dismiss listener are only held in fields, not in the arguments bundle.
     */
    public static SampleDialogFragment newInstance(int style, int theme, int gravity, View contentView, OnDismissListener onDismissListener) {
        SampleDialogFragment f = new SampleDialogFragment();
        f.setmOnDismissListener(onDismissListener);
        f.setContentView(contentView);
        Bundle args = new Bundle();
        args.putInt("style", style);
        args.putInt("theme", theme);
        args.putInt("gravity", gravity);
        f.setArguments(args);
        return f;
    }


    /**
     * Here windowAnimation comes before gravity, unlike the other overloads, where gravity is the
     * third argument.
     */
    public static SampleDialogFragment newInstance(int style, int theme, int windowAnimation, int gravity, int marginWidth, int marginHeight) {
        SampleDialogFragment f = new SampleDialogFragment();
        Bundle args = new Bundle();
        args.putInt("style", style);
        args.putInt("theme", theme);
        args.putInt("gravity", gravity);
        args.putInt("maginWidth", marginWidth);
        args.putInt("maginHeight", marginHeight);
        args.putInt("windowAnimation", windowAnimation);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mStyle = getArguments().getInt("style");
        mTheme = getArguments().getInt("theme");
        mGravity = getArguments().getInt("gravity");
        // Keys the shorter factories don't write fall back to 0: no margin and no custom
        // animation.
        maginWidth = getArguments().getInt("maginWidth", 0);
        maginHeight = getArguments().getInt("maginHeight", 0);
        windowAnimation = getArguments().getInt("windowAnimation", 0);
        // setStyle has to run in onCreate, before the dialog is built, for the style and theme to
        // take effect.
        setStyle(mStyle, mTheme);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (mOnCancelListener != null) {
            mOnCancelListener.onCancel(dialog);
        }
        super.onCancel(dialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        // Example: a 1080x1920 screen with margins 100 and 200 gives a 980x1720 window.
        getDialog().getWindow().setLayout(getResources().getDisplayMetrics().widthPixels - maginWidth,
                getResources().getDisplayMetrics().heightPixels - maginHeight);
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // DialogFragment creates its dialog before onCreateView, so the window is available here.
        if (windowAnimation != 0) {
            getDialog().getWindow().setWindowAnimations(windowAnimation);
        }
        return mContentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Writes gravity onto the attributes object the window returns.
        LayoutParams wl = getDialog().getWindow().getAttributes();
        wl.gravity = mGravity;
        super.onActivityCreated(savedInstanceState);
    }

    public View getContentView() {
        return mContentView;
    }

    public void setContentView(View mContentView) {
        this.mContentView = mContentView;
    }

    public OnCancelListener getOnCancelListener() {
        return mOnCancelListener;
    }

    public void setOnCancelListener(OnCancelListener mOnCancelListener) {
        this.mOnCancelListener = mOnCancelListener;
    }

    public OnDismissListener getOnDismissListener() {
        return mOnDismissListener;
    }

    public void setmOnDismissListener(OnDismissListener mOnDismissListener) {
        this.mOnDismissListener = mOnDismissListener;
    }
}
