package com.obvelio.carmate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obvelio.carmate.business.jtwx.MainActivity;
import com.obvelio.carmate.business.jtwx.MineFragment;

import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Helpers: a logged-in home screen on its 我 tab, MineFragment's rows, list rows, pickers and photos. */
final class MineRows {
    private MineRows() {
    }

    /** Leaves the session a login of the seeded user leaves (login result, tokens). */
    static void login(String suId) {
        Steps.loginAs(suId);
    }

    /** Logs in and opens the home screen on its 我 tab. */
    static MainActivity home(String suId) {
        login(suId);
        MainActivity main = Screen.start(MainActivity.class, null);
        main.findViewById(R.id.rb_mine).performClick();
        return main;
    }

    /** Taps MineFragment's row; returns the screen it opens, which must be `screen`. */
    static <A extends Activity> A open(MainActivity main, int row, Class<A> screen) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                tapRow(f.getView().findViewById(R.id.rv_content), row);
            }
        }
        return next(main, screen);
    }

    static <A extends Activity> A fromMine(String suId, int row, Class<A> screen) {
        return open(home(suId), row, screen);
    }

    /** Waits for the screen's request: its progress dialog comes and goes. */
    static void settle(FragmentActivity screen) {
        Screen.idleUntil(() -> {
            screen.getSupportFragmentManager().executePendingTransactions();
            return screen.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof DialogFragment);
        });
    }

    /** Starts the screen the activity last started (checked to be `screen`), as Android would. */
    static <A extends Activity> A next(Activity from, Class<A> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Screen.start(screen, intent);
    }

    /** The row's view of a laid-out list. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
    }

    /** The TextView showing `text` under root (a row, a screen, a dialog), or null. */
    static TextView withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static void tapText(Activity activity, String text) {
        withText(activity.getWindow().getDecorView(), text).performClick();
    }

    /** Presses 确定 / 同意 on the latest dialog (pickers, permission tip); the dialog posts the click to the main looper. */
    static void confirmDialog() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a picker row, turns its wheels to the values and confirms. */
    static void pick(Activity screen, int row, int... values) {
        screen.findViewById(row).performClick();
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), wheels);
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setValue(values[i]);
        }
        confirmDialog();
    }

    private static void wheels(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** A JPEG photo of w x h in one colour, written where a camera or gallery would leave it. */
    static File photo(File file, int w, int h, int colour) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    static File photo(Activity activity, String name) throws Exception {
        return photo(new File(activity.getCacheDir(), name), 64, 48, Color.rgb(90, 140, 200));
    }
}
