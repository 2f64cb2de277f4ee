/*
 * Fragment-managed wrapper around a framework ProgressDialog. Its drawable, message and cancel
 * flag travel in the argument Bundle set by newInstance and are read back in onCreateDialog, so a
 * fragment re-created by the system rebuilds the same dialog.
 */
package com.obvelio.carmate.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.obvelio.carmate.utils.Version;

public class ProgressDialogFragment extends DialogFragment {

	int mIndeterminateDrawable;
	String mMessage;
	boolean cancelable;
	static View mContentView;

	/**
	 * This two-argument form stores false for cancelable, so touching outside never cancels the
	 * dialog.
	 */
	public static ProgressDialogFragment newInstance(	int mIndeterminateDrawable,	String mMessage) {
		ProgressDialogFragment adf = new ProgressDialogFragment();
		Bundle args = new Bundle();
		args.putInt("indeterminateDrawable", mIndeterminateDrawable);
		args.putString("message", mMessage);
		args.putBoolean("cancelable", false);
		adf.setArguments(args);
		return adf;
	}
	
	public static ProgressDialogFragment newInstance(	int mIndeterminateDrawable,	String mMessage,boolean cancelable) {
		ProgressDialogFragment adf = new ProgressDialogFragment();
		Bundle args = new Bundle();
		args.putInt("indeterminateDrawable", mIndeterminateDrawable);
		args.putString("message", mMessage);
		args.putBoolean("cancelable", cancelable);
		adf.setArguments(args);
		return adf;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reads back the keys written by both factories. A fragment built without them has null
		// arguments and fails here.
		mIndeterminateDrawable = getArguments().getInt("indeterminateDrawable");
		mMessage = getArguments().getString("message");
		cancelable = getArguments().getBoolean("cancelable");
		// dialog theme, not progress style
		int progressStyle;
		if (Version.hasIceCreamSandwich())
			progressStyle = ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT;
		else
			progressStyle = ProgressDialog.THEME_HOLO_LIGHT;
		ProgressDialog progressBar = new ProgressDialog(getActivity(),progressStyle);
		// Resource ids are positive, so 0 keeps the theme's default spinner drawable.
		if (mIndeterminateDrawable > 0)
			progressBar.setIndeterminateDrawable(getActivity().getResources().getDrawable(mIndeterminateDrawable));
		// The flag governs only outside touches. Back-key handling follows the fragment's own
		// cancelable setting, which is not changed here.
		progressBar.setCanceledOnTouchOutside(cancelable);
		if (mMessage != null) {
			progressBar.setMessage(mMessage);
		}
		return progressBar;
	}
	

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
	}
	

	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
	}
}
