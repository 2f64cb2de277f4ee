/*
 * Static helpers that build an AlertDialogFragment, ProgressDialogFragment or SampleDialogFragment
 * from a message, a title or a supplied content view, and show it through the support fragment
 * manager of the hosting activity. Each helper casts the passed Context, or the given view's
 * context, to FragmentActivity, so a plain Context or a non-support activity fails with a
 * ClassCastException before anything is shown. Each fragment dialog is added under the shared tag
 * in dialogTag, which removeDialog looks up later. The shown fragment is returned so callers can
 * close it with dismissDialogFragment. One overload instead shows a framework AlertDialog that no
 * fragment or tag tracks.
 */
package com.obvelio.carmate.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.obvelio.carmate.R;
import com.obvelio.carmate.utils.DensityUtil;

public class FragmentDialogUtil {

	public static int ThemeHoloLightDialog = android.R.style.Theme_Holo_Light_Dialog;
	public static int ThemeLightPanel = android.R.style.Theme_Light_Panel;
	private static int defaultStyle = android.R.style.Theme_Holo_Light_Dialog;
	/**
	 * Every show call and removeDialog use this tag. It is public and mutable, so reassigning it
	 * between a show and a remove makes removeDialog search under the new tag and miss the dialog
	 * already shown. When several dialogs are open under the same tag, findFragmentByTag returns
	 * only one of them.
	 */
	public static String dialogTag = "dialog";

	/**
	 * This is the only helper that passes the fragment manager straight to show instead of an
	 * explicit transaction, so no open transition is set. The caller's dialog must not already be
	 * added, because show adds it again.
	 */
	public static void showDialog(Context context, DialogFragment dialog) {
		FragmentActivity activity = (FragmentActivity) context;
		dialog.show(activity.getSupportFragmentManager(), dialogTag);
	}

	/**
	 * The pattern shared by the overloads below is: create the fragment, begin a transaction, set
	 * the open transition, then call show(ft, tag), which adds and commits it. Here nothing
	 * catches exceptions from show, such as a commit after the activity saved its state, so they
	 * reach the caller.
	 */
	public static DialogFragment showAlertDialog(Context context, int iconId,
			String title, String message) {
		FragmentActivity activity = (FragmentActivity) context;
		DialogFragment mAlertDialogFragment = AlertDialogFragment.newInstance(iconId, title,
				message, null, null);
		FragmentTransaction ft = activity.getSupportFragmentManager()
				.beginTransaction();
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		mAlertDialogFragment.show(ft, dialogTag);
		return mAlertDialogFragment;

	}

	public static DialogFragment showAlertDialog(Context context, int iconId,
			String title, String message,
			AlertDialogFragment.AbDialogOnClickListener lsn) {
		FragmentActivity activity = (FragmentActivity) context;
		DialogFragment mAlertDialogFragment = AlertDialogFragment.newInstance(iconId, title,
				message, null, lsn);
		FragmentTransaction ft = activity.getSupportFragmentManager()
				.beginTransaction();
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		mAlertDialogFragment.show(ft, dialogTag);
		return mAlertDialogFragment;
	}

	/**
	 * isNegativeButton goes to newInstance and also to setCancelable, so passing false stops the
	 * back key and outside touches from cancelling the dialog.
	 */
	public static DialogFragment showAlertDialog(View mContentView,
			String title, boolean isNegativeButton,
			AlertDialogFragment.AbDialogonDismissListener l) {
		FragmentActivity activity = (FragmentActivity) mContentView
				.getContext();
		DialogFragment mAlertDialogFragment = AlertDialogFragment.newInstance(0, title, null,
				mContentView, null, null, isNegativeButton, null, l);
		mAlertDialogFragment.setCancelable(isNegativeButton);
		FragmentTransaction ft = activity.getSupportFragmentManager()
				.beginTransaction();
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		mAlertDialogFragment.show(ft, dialogTag);
		return mAlertDialogFragment;

	}

	public static DialogFragment showAlertDialog(Context context, String title,
			String message, AlertDialogFragment.AbDialogOnClickListener lsn) {
		FragmentActivity activity = (FragmentActivity) context;
		DialogFragment mAlertDialogFragment = AlertDialogFragment.newInstance(0, title,
				message, null, lsn);
		FragmentTransaction ft = activity.getSupportFragmentManager()
				.beginTransaction();
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		mAlertDialogFragment.show(ft, dialogTag);
		return mAlertDialogFragment;

	}

	/**
	 * type is used only as the cancelable flag. With false, the back key and outside touches no
	 * longer close the dialog.
	 */
	public static DialogFragment showAlertDialog(Context context, String title,
			String message, AlertDialogFragment.AbDialogOnClickListener lsn,
			boolean type) {
		FragmentActivity activity = (FragmentActivity) context;
		DialogFragment mAlertDialogFragment = AlertDialogFragment.newInstance(0, title,
				message, null, lsn);
		mAlertDialogFragment.setCancelable(type);
		FragmentTransaction ft = activity.getSupportFragmentManager()
				.beginTransaction();
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		mAlertDialogFragment.show(ft, dialogTag);
		return mAlertDialogFragment;

	}

	/**
	 * Shows a bare content view with no title, message or listener. setCancelable is never called,
	 * so the fragment keeps DialogFragment's default of cancelable.
	 */
	public static DialogFragment showAlertDialog(View vewItem) {
		FragmentActivity activity = (FragmentActivity) vewItem.getContext();
		DialogFragment mAlertDialogFragment = AlertDialogFragment.newInstance(0, null, null,
				vewItem, null);

		FragmentTransaction ft = activity.getSupportFragmentManager()
				.beginTransaction();
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		// show(ft, tag) adds the fragment and commits this transaction.
		mAlertDialogFragment.show(ft, dialogTag);
		return mAlertDialogFragment;

	}

	/**
	 * Goes through the longer factory with true in the slot that other overloads fill with
	 * isCancel, plus the dismiss listener. setCancelable is not called, so the fragment stays
	 * cancelable by default.
	 */
	public static DialogFragment showAlertDialog(View vewItem,
			AlertDialogFragment.AbDialogonDismissListener lsn) {
		FragmentActivity activity = (FragmentActivity) vewItem.getContext();
		DialogFragment mAlertDialogFragment = AlertDialogFragment.newInstance(0, null, null,
				vewItem, null, null, true, null, lsn);
		FragmentTransaction ft = activity.getSupportFragmentManager()
				.beginTransaction();
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		mAlertDialogFragment.show(ft, dialogTag);
		return mAlertDialogFragment;

	}

	public static DialogFragment showAlertDialog(Context context,
			String msgStr, AlertDialogFragment.AbDialogonDismissListener lsn) {
		// Inflates procrss_layout and writes msgStr into its tv_process TextView before the dialog
		// is built. If the layout lacks that id, findViewById returns null and setText throws. The
		// activity comes from the inflated view's context rather than straight from the argument.
		View vewItem = View.inflate(context, R.layout.procrss_layout, null);
		FragmentActivity activity = (FragmentActivity) vewItem.getContext();
		DialogFragment mAlertDialogFragment = null;
		((TextView) vewItem.findViewById(R.id.tv_process)).setText(msgStr);
		mAlertDialogFragment = AlertDialogFragment.newInstance(0, null, null,
				vewItem, null, null, true, null, lsn);
		FragmentTransaction ft = activity.getSupportFragmentManager()
				.beginTransaction();
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		mAlertDialogFragment.show(ft, dialogTag);
		return mAlertDialogFragment;

	}

	public static DialogFragment showAlertDialog(Context context,
			String msgStr, boolean isCancel) {
		// Unlike the view overloads, this one passes isCancel only to newInstance, which also
		// turns off the back key when it is false.
		View vewItem = View.inflate(context, R.layout.procrss_layout, null);
		FragmentActivity activity = (FragmentActivity) vewItem.getContext();
		DialogFragment mAlertDialogFragment = null;
		((TextView) vewItem.findViewById(R.id.tv_process)).setText(msgStr);
		mAlertDialogFragment = AlertDialogFragment.newInstance(0, null, null,
				vewItem, null, null, isCancel, null, null);
		FragmentTransaction ft = activity.getSupportFragmentManager()
				.beginTransaction();
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		mAlertDialogFragment.show(ft, dialogTag);
		return mAlertDialogFragment;

	}

	/**
	 * 自定义View
	 */
	public static DialogFragment showAlertDialog(View vewItem, boolean isCancel,
			AlertDialogFragment.AbDialogonDismissListener lsn) {
		FragmentActivity activity = (FragmentActivity) vewItem.getContext();
		DialogFragment mAlertDialogFragment = null;
		// Passes fixed labels for the positive and negative buttons. isCancel goes to newInstance
		// here and again to setCancelable below.
		mAlertDialogFragment = AlertDialogFragment.newInstance(0, null, null,
				vewItem, "确定", "取消", isCancel, null, lsn);
		mAlertDialogFragment.setCancelable(isCancel);
		FragmentTransaction ft = activity.getSupportFragmentManager()
				.beginTransaction();
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

		mAlertDialogFragment.show(ft, dialogTag);
		return mAlertDialogFragment;

	}

	/**
	 * Adds an OnLifecycleListener through the ten-argument factory. Otherwise it matches the
	 * previous overload, but without button labels.
	 */
	public static DialogFragment showAlertDialog(View vewItem, boolean isCancel,
			AlertDialogFragment.AbDialogonDismissListener lsn,
			AlertDialogFragment.OnLifecycleListener lifecyclelsn) {
		FragmentActivity activity = (FragmentActivity) vewItem.getContext();
		DialogFragment mAlertDialogFragment = AlertDialogFragment.newInstance(0, null, null,
				vewItem, null, null, isCancel, null, lsn, lifecyclelsn);
		mAlertDialogFragment.setCancelable(isCancel);
		FragmentTransaction ft = activity.getSupportFragmentManager()
				.beginTransaction();
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

		mAlertDialogFragment.show(ft, dialogTag);
		return mAlertDialogFragment;

	}

	/**
	 * Both listeners are null. isCancel sets cancellability both in newInstance and on the
	 * fragment.
	 */
	public static DialogFragment showAlertDialog(View vewItem, boolean isCancel) {
		FragmentActivity activity = (FragmentActivity) vewItem.getContext();
		DialogFragment mAlertDialogFragment = AlertDialogFragment.newInstance(0, null, null,
				vewItem, null, null, isCancel, null, null, null);
		mAlertDialogFragment.setCancelable(isCancel);
		FragmentTransaction ft = activity.getSupportFragmentManager()
				.beginTransaction();
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

		mAlertDialogFragment.show(ft, dialogTag);
		return mAlertDialogFragment;

	}

	/**
	 * Message-only variant. show is wrapped, so a failed commit is only printed and the fragment
	 * is returned without having been added.
	 */
	public static DialogFragment showAlertDialog(Context context,
			String msgStr) {
		FragmentActivity activity = (FragmentActivity) context;
		DialogFragment mAlertDialogFragment = AlertDialogFragment.newInstance(0, null, msgStr,
				null, null);
		try {
			FragmentTransaction ft = activity.getSupportFragmentManager()
					.beginTransaction();
			ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
			mAlertDialogFragment.show(ft, dialogTag);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mAlertDialogFragment;

	}

	/**
	 * This and the three title-and-view variants below pass a null message and the view to the
	 * five-argument factory. They never set cancelability, so the back key and outside touches can
	 * cancel the dialog.
	 */
	public static DialogFragment showAlertDialog(int iconId, String title,
			View mItemView) {
		FragmentActivity activity = (FragmentActivity) mItemView.getContext();
		DialogFragment mAlertDialogFragment = AlertDialogFragment.newInstance(iconId, title,
				null, mItemView, null);
		FragmentTransaction ft = activity.getSupportFragmentManager()
				.beginTransaction();
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		mAlertDialogFragment.show(ft, dialogTag);
		return mAlertDialogFragment;
	}

	public static DialogFragment showAlertDialog(int iconId, String title,
			View mItemView, AlertDialogFragment.AbDialogOnClickListener l) {
		FragmentActivity activity = (FragmentActivity) mItemView.getContext();
		DialogFragment mAlertDialogFragment = AlertDialogFragment.newInstance(iconId, title,
				null, mItemView, l);
		FragmentTransaction ft = activity.getSupportFragmentManager()
				.beginTransaction();
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		mAlertDialogFragment.show(ft, dialogTag);
		return mAlertDialogFragment;
	}

	/**
	 * iconId 不显示
	 */
	public static DialogFragment showAlertDialog(String title, View mItemView) {
		FragmentActivity activity = (FragmentActivity) mItemView.getContext();
		DialogFragment mAlertDialogFragment = AlertDialogFragment.newInstance(0, title, null,
				mItemView, null);
		FragmentTransaction ft = activity.getSupportFragmentManager()
				.beginTransaction();
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		mAlertDialogFragment.show(ft, dialogTag);
		return mAlertDialogFragment;
	}

	public static DialogFragment showAlertDialog(String title, View mItemView,
			AlertDialogFragment.AbDialogOnClickListener l) {
		FragmentActivity activity = (FragmentActivity) mItemView.getContext();
		DialogFragment mAlertDialogFragment = AlertDialogFragment.newInstance(0, title, null,
				mItemView, l);
		FragmentTransaction ft = activity.getSupportFragmentManager()
				.beginTransaction();
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		mAlertDialogFragment.show(ft, dialogTag);
		return mAlertDialogFragment;
	}

	public static DialogFragment showAlertDialog(Context context, String title,
			String message) {
		FragmentActivity activity = (FragmentActivity) context;
		DialogFragment mAlertDialogFragment = AlertDialogFragment.newInstance(0, title,
				message, null, null);
		FragmentTransaction ft = activity.getSupportFragmentManager()
				.beginTransaction();
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		mAlertDialogFragment.show(ft, dialogTag);
		return mAlertDialogFragment;
	}

	/**
	 * Uses ProgressDialogFragment's two-argument factory, which fixes its cancelable argument at
	 * false.
	 */
	public static DialogFragment showProgressDialog(FragmentActivity activity,
			int mIndeterminateDrawable, String message) {
		DialogFragment dialog = ProgressDialogFragment.newInstance(
				mIndeterminateDrawable, message);
		FragmentTransaction ft = activity.getSupportFragmentManager()
				.beginTransaction();
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		dialog.show(ft, dialogTag);
		return dialog;
	}

	public static DialogFragment showProgressDialog(Context context,
			int mIndeterminateDrawable, String message, boolean isCancel) {
		FragmentActivity activity = (FragmentActivity) context;
		DialogFragment dialog = ProgressDialogFragment.newInstance(
				mIndeterminateDrawable, message, isCancel);
		FragmentTransaction ft = activity.getSupportFragmentManager()
				.beginTransaction();
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		// Any exception from show is swallowed without logging, so a failed show is silent and the
		// returned fragment was never added.
		try {
			dialog.show(ft, dialogTag);
		} catch (Exception e) {
		}

		return dialog;
	}

	/**
	 * Removes whichever fragment currently holds dialogTag. The commit runs even when none is
	 * found. The removal is not added to the back stack. Exceptions, such as committing after
	 * state save, are printed and not rethrown.
	 */
	public static void removeDialog(FragmentActivity activity) {
		try {
			FragmentTransaction ft = activity.getSupportFragmentManager()
					.beginTransaction();
			ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
			Fragment prev = activity.getSupportFragmentManager()
					.findFragmentByTag(dialogTag);
			if (prev != null) {
				ft.remove(prev);
			}
			ft.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The content view is attached with setContentView after newInstance rather than through it.
	 * Unlike the alert helpers, no fragment transition is set on this transaction.
	 */
	public static DialogFragment showFromTopDialog(View view) {
		FragmentActivity activity = (FragmentActivity) view.getContext();
		SampleDialogFragment mAlertDialogFragment = SampleDialogFragment
				.newInstance(0, R.style.Half_Transparent,
						R.style.fragment_dialog_anim, Gravity.TOP, 0, 300);
		mAlertDialogFragment.setContentView(view);
		FragmentTransaction ft = activity.getSupportFragmentManager()
				.beginTransaction();
		mAlertDialogFragment.show(ft, dialogTag);
		return mAlertDialogFragment;
	}

	/**
	 * Centered variant with the dismiss listener passed at construction. isCancel reaches the
	 * fragment only through setCancelable.
	 */
	public static DialogFragment showFullDialog(View mItemView,
			boolean isCancel, DialogInterface.OnDismissListener lsn) {
		FragmentActivity activity = (FragmentActivity) mItemView.getContext();
		SampleDialogFragment mAlertDialogFragment = SampleDialogFragment
				.newInstance(0, R.style.Half_Transparent, Gravity.CENTER,
						mItemView, lsn);
		mAlertDialogFragment.setCancelable(isCancel);
		FragmentTransaction ft = activity.getSupportFragmentManager()
				.beginTransaction();
		mAlertDialogFragment.show(ft, dialogTag);
		return mAlertDialogFragment;
	}

	/**
	 * Shows a framework AlertDialog directly, not a DialogFragment. It is therefore not registered
	 * under dialogTag, removeDialog cannot close it, and it is not rebuilt after a configuration
	 * change. Both buttons share onClickListener, which tells them apart by its which argument:
	 * leftButton reports DialogInterface.BUTTON_POSITIVE and rightButton BUTTON_NEGATIVE.
	 * setCancelable(false) leaves the buttons as the only way to close it. No cast is made, so any
	 * Context works.
	 */
	public static void showAlertDialog(Context context, String title,
			String message, String leftButton, String rightButton,
			DialogInterface.OnClickListener onClickListener) {
		TextView tv = new TextView(context);
		tv.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		// Ten density-independent pixels are converted to pixels for the current screen and used
		// as padding on all four sides. setTextSize(float) reads 14 as scaled pixels.
		int dp10 = DensityUtil.dip2px(context, 10.0F);
		tv.setPadding(dp10, dp10, dp10, dp10);
		tv.setTextSize(14.0F);
		tv.setTextColor(context.getResources().getColor(R.color.text_thin));
		tv.setText(message);
		new AlertDialog.Builder(context).setView(tv).setTitle(title)
				.setCancelable(false)
				.setPositiveButton(leftButton, onClickListener)
				.setNegativeButton(rightButton, onClickListener).create()
				.show();
	}

	public static DialogFragment showAlertDialog(Context context,
			String title, String message, String leftButton,
			String rightButton, boolean cancelType,
			AlertDialogFragment.AbDialogOnClickListener onClickListener) {
		FragmentActivity activity = (FragmentActivity) context;
		// Uses the six-argument factory that takes the button labels and cancelType directly.
		// cancelType is also applied with setCancelable, and a failed show is printed rather than
		// thrown.
		DialogFragment mAlertDialogFragment = AlertDialogFragment.newInstance(title, message,
				leftButton, rightButton, cancelType, onClickListener);
		FragmentTransaction ft = activity.getSupportFragmentManager()
				.beginTransaction();
		mAlertDialogFragment.setCancelable(cancelType);
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		try {
			mAlertDialogFragment.show(ft, dialogTag);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mAlertDialogFragment;
	}

	public static DialogFragment showAlertDialog(Context context,
			String title, String message, String leftButton,
			String rightButton, boolean cancelType,
			AlertDialogFragment.AbDialogOnClickListener onClickListener,
			AlertDialogFragment.AbDialogonDismissListener ondisListener) {
		FragmentActivity activity = (FragmentActivity) context;
		DialogFragment mAlertDialogFragment = null;
		// Same as the previous overload, but goes through the ten-argument factory. It adds the
		// dismiss listener and passes 0, a null content view and a null lifecycle listener.
		mAlertDialogFragment = AlertDialogFragment.newInstance(0, title,
				message, null, leftButton, rightButton, cancelType,
				onClickListener, ondisListener, null);
		mAlertDialogFragment.setCancelable(cancelType);

		FragmentTransaction ft = activity.getSupportFragmentManager()
				.beginTransaction();
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		try {
			mAlertDialogFragment.show(ft, dialogTag);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mAlertDialogFragment;
	}

	/**
	 * Takes the value returned by any show helper. Null is ignored, so callers need not check
	 * whether a dialog was created.
	 */
	public static void dismissDialogFragment(DialogFragment dialog) {
		if (dialog != null) {
			dialog.dismiss();
		}
	}

}
