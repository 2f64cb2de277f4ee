package com.obvelio.carmate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvelio.carmate.business.login.bean.LoginResult;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/** What the plan, learning and appraisal tests do as a user: be logged in, follow a started screen, tap rows and dialog buttons. */
final class Steps {
    private Steps() {
    }

    /** The logged-in state a login leaves behind, for a stored user, with tokens the stand-in issued. */
    static LoginResult loginAs(String suId) {
        JSONObject user = Screen.SERVER.store().user(suId);
        LoginResult login = JSON.parseObject(user.toJSONString(), LoginResult.class);
        JSONObject org = Screen.SERVER.store().organization(user.getString("soId"));
        login.setOrganizationName(org == null ? null : org.getString("organizationName"));
        if (login.getHeadPortrait() != null && login.getHeadPortrait().startsWith("/files/")) {
            login.setHeadPortrait(Screen.SERVER.url() + login.getHeadPortrait().substring(1));   // as the stand-in answers it
        }
        String[] tokens = Screen.SERVER.issueTokens(suId);
        MyApplication.mApplication.setLoginResult(login);
        MyApplication.mApplication.setToken(tokens[0]);
        MyApplication.mApplication.setRefreshToken(tokens[1]);
        return login;
    }

    /** Waits for the activity to start another one, checks its class and opens it. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent[] next = new Intent[1];
        Screen.idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (!expected.getName().equals(next[0].getComponent().getClassName())) {
            throw new AssertionError("started " + next[0].getComponent().getClassName());
        }
        return Screen.start(expected, next[0]);
    }

    /** The row view at a position of a list (laid out at phone size first). */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920 * 4, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The first visible view under root whose text matches, or null. */
    static View withText(View root, Predicate<String> text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.test(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view of a showing dialog (plain or fragment) whose text matches, or null. */
    static View inDialogs(FragmentActivity activity, Predicate<String> text) {
        View found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (found == null && d.isShowing()) {
                found = withText(d.getWindow().getDecorView(), text);
            }
        }
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            Dialog d = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
            if (found == null && d != null && d.isShowing()) {
                found = withText(d.getWindow().getDecorView(), text);
            }
        }
        return found;
    }

    /** Waits for a showing dialog holding exactly this text and returns that view. */
    static View dialogText(FragmentActivity activity, String text) {
        View[] found = new View[1];
        Screen.idleUntil(() -> (found[0] = inDialogs(activity, text::equals)) != null);
        return found[0];
    }

    /** Taps the dialog button (or text) with this label. */
    static void tapInDialog(FragmentActivity activity, String label) {
        dialogText(activity, label).performClick();
        Screen.idleUntil(() -> true);
    }

    /** Lets time pass (the learning timer counts real seconds, the player and page timers the looper clock) until cond holds. */
    static void timeUntil(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 20_000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not reached in 20 s");
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
