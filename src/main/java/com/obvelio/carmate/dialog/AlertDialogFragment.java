/*
 * Builds an AppCompat alert dialog inside a DialogFragment so that the fragment manager shows it
 * and tracks its lifecycle. Every static factory ends in the ten-argument newInstance. That method
 * keeps callbacks and the content view in fields and plain values in the arguments. onCreateDialog
 * reads those arguments back and wires both buttons to the shared click listener. The lifecycle
 * overrides pass create, pause, resume, stop and destroy on to an optional OnLifecycleListener,
 * and onDismiss notifies the dismiss listener, which setDialogDismissListener can swap at any
 * time.
 */
package com.obvelio.carmate.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Text values, the icon and cancelable go into the arguments Bundle, while listeners and the
 * content view are held only in fields that the factories set. A dialog that had any of them
 * closes when the system recreates it, because the recreated one has none.
 */
public class AlertDialogFragment extends DialogFragment {
    int mIcon;
    String mTitle;
    String mMessage;
    AbDialogOnClickListener mOnClickListener ;
    AbDialogonDismissListener mOnDismissListener;
    View mContentView;
    String positiveText;
    String negativeText;
    boolean cancelable;
    private OnLifecycleListener lifecyceleListener;


    public static AlertDialogFragment newInstance(int icon,String title, String message, View contentView,
            AbDialogOnClickListener listener, AbDialogonDismissListener dismissListener) {

        // Uses the default button labels and cancelable true, so any dialog built through this
        // overload shows both buttons.
        return newInstance(icon, title, message, contentView, "确定", "取消", true, listener, dismissListener);
    }

    public static AlertDialogFragment newInstance(int icon,String title, String message, View contentView, String positiveText, String negativeText,
            boolean cancelable, AbDialogOnClickListener listener,AbDialogonDismissListener dismissListener) {
        return newInstance(icon, title, message, contentView, positiveText, negativeText, cancelable, listener, dismissListener,null);
    }
    public static AlertDialogFragment newInstance(int icon,String title, String message, View contentView, String positiveText, String negativeText,
                                                  boolean cancelable, AbDialogOnClickListener listener,AbDialogonDismissListener dismissListener,
                                                    OnLifecycleListener onLifecycleListener) {
        // The listeners and view are set on this instance only and are never copied into the
        // Bundle below.
        AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.mOnClickListener = listener;
        fragment.mContentView = contentView;
        fragment.mOnDismissListener = dismissListener;
        fragment.lifecyceleListener =onLifecycleListener;

        Bundle bundle = new Bundle();
        bundle.putInt("icon",icon);
        bundle.putString("title",title);
        bundle.putString("message",message);
        bundle.putBoolean("cancelable",cancelable);
        bundle.putString("positiveText",positiveText);
        bundle.putString("negativeText",negativeText);
        // For example, a call with a title, a message and every listener, view and lifecycle
        // argument null stores false here, so a recreated copy stays open and still works from its
        // arguments.
        bundle.putBoolean("callbacks", listener != null || dismissListener != null || contentView != null || onLifecycleListener != null);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static AlertDialogFragment newInstance(int icon,String title, String message, View contentView,
            AbDialogOnClickListener listener) {
        return newInstance(icon, title, message, contentView, listener, null);
    }

    public static AlertDialogFragment newInstance(String title, String message, String positiveText,String negativeText,
            boolean cancelable, AbDialogOnClickListener listener) {
        // Icon 0 means no icon, because onCreateDialog sets an icon only for values above zero.
        return newInstance(0, title, message,null, positiveText, negativeText, cancelable, listener, null,null);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onPause() {
        super.onPause();
        if(lifecyceleListener!=null) lifecyceleListener.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        if(lifecyceleListener!=null) lifecyceleListener.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null savedInstanceState means the system is restoring the fragment. getArguments()
        // is assumed non-null, which holds for every instance made by the factories.
        if (savedInstanceState != null && getArguments().getBoolean("callbacks")) dismiss();
        // After a restore this field is null on the new instance, so only the first creation
        // reaches the lifecycle listener.
        if(lifecyceleListener!=null) lifecyceleListener.onCreate();
    }
    private void fullScreen() {
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Reading every value from the arguments on each call lets a recreated dialog rebuild its
        // text, icon and buttons without the original fields.
        mIcon = getArguments().getInt("icon");

        mTitle = getArguments().getString("title");

        mMessage = getArguments().getString("message");

        cancelable = getArguments().getBoolean("cancelable");

        positiveText = getArguments().getString("positiveText");

        negativeText = getArguments().getString("negativeText");

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // A resource id of 0, the default when none is given, leaves the dialog without an icon.
        if (mIcon > 0) {
            builder.setIcon(mIcon);
        }
        if(mTitle!=null){
            builder.setTitle(mTitle);
        }
        if (mMessage != null) {
            builder.setMessage(mMessage);
        }

        if (mContentView != null) {
            builder.setView(mContentView);
        }
        // A null label leaves the button out, so passing null for both texts gives a dialog with
        // no buttons.
        if(positiveText!=null){
            builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface di, int which) {
                            // AlertDialog closes itself after a button click, so a null click
                            // listener still leaves the button working as a plain close.
                            if(mOnClickListener!=null) mOnClickListener.onPositiveClick(di);

                        }
                    });
        }
        if(negativeText!=null){
            builder.setNegativeButton(negativeText,new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface di, int which) {
                            if(mOnClickListener!=null) mOnClickListener.onNegativeClick(di);
                        }
                    });
        }

        // Returning the built dialog lets DialogFragment show it and dismiss it with the fragment.
        Dialog dialog = builder.create();
        // This flag only controls touches outside the dialog. The back key follows the fragment's
        // own setCancelable, which a false argument turns off here as well.
        if (!cancelable) setCancelable(false);
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }

    /**
     * Runs however the dialog closes: a button, the back key, an outside touch or the dismiss()
     * call in onCreate.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if(mOnDismissListener!=null) mOnDismissListener.onDismiss();
    }

    /**
     * Replaces any listener given to the factory. It must be set before the dialog closes to be
     * heard, and it is lost on recreation like the other fields.
     */
    public void setDialogDismissListener(AbDialogonDismissListener listener) {
        mOnDismissListener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(lifecyceleListener!=null) lifecyceleListener.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        if(lifecyceleListener!=null) lifecyceleListener.onStop();
    }


    /**
     * 对话框关闭事件
     *
     */
    public interface AbDialogonDismissListener {
        public void onDismiss();

    }

    public interface AbDialogOnClickListener {

        public void onPositiveClick(DialogInterface dialog);

        public void onNegativeClick(DialogInterface dialog);
    }

    /**
     * onStart has no counterpart here, since the onStart override only calls super.
     */
    public interface OnLifecycleListener {
        public void onCreate();
        public void onPause();
        public void onResume();
        public void onDestroy();
        public void onStop();
    }

}
