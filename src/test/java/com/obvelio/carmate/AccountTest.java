/*
 * Robolectric tests for logging in by password and SMS code, registering, and the two-tab home
 * screen. They also cover token keep-alive timers, settings, the update check, the profile,
 * password change, log-out, log-off and phone change. A `TestScheduler` replaces the RxJava
 * computation scheduler for each test, so timed work runs only when a test calls `advanceTimeBy`.
 * The server behind `Screen.SERVER` supplies the SMS codes, stored objects and token state the
 * tests read or reset. The helpers open the login screen, type, click and wait for the next
 * started activity, and the `login` helper chains them into a full password login.
 */
package com.obvelio.carmate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obvelio.carmate.business.jtwx.IndexFragment;
import com.obvelio.carmate.business.jtwx.MainActivity;
import com.obvelio.carmate.business.jtwx.MineFragment;
import com.obvelio.carmate.business.login.EditPasswordActivity;
import com.obvelio.carmate.business.login.LoginActivity;
import com.obvelio.carmate.business.mine.LogoffResultActivity;
import com.obvelio.carmate.business.mine.PersonalInfoActivity;
import com.obvelio.carmate.business.mine.ResetMobilePhoneActivity;
import com.obvelio.carmate.business.token.CheckTokenRequest;
import com.obvelio.carmate.business.token.CheckTokenResult;
import com.obvelio.carmate.http.HttpApis;
import com.obvelio.carmate.http.TypeToken;
import com.obvelio.carmate.utils.SPUtils;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/** Log in, register, the home shell, keep-alive, settings, update check, profile, password, log out/off, phone. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Rule
    public final TestRule session = Screen.session();

    /**
     * Shared virtual clock; computation-scheduler timers such as the token refresh and check fire
     * only when a test advances it.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void seed() {
        // Installed before each test starts any screen, so every computation scheduler the app
        // asks for is this clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void resetRx() {
        // Restores the real schedulers so the test clock does not leak into later tests.
        RxJavaPlugins.reset();
    }

    private static LoginActivity openLogin() {
        // The agreement prompt is shown only while this preference is false; it reads as false
        // when the key was never stored.
        boolean agreed = (boolean) SPUtils.get(MyApplication.mApplication, "show_huawei_agreement", false);
        LoginActivity login = Screen.start(LoginActivity.class, null);
        if (!agreed) {
            // Accepting the prompt dismisses it so the login form beneath can be used.
            ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_agree).performClick();
        }
        return login;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * A one-element array carries the intent out of the lambda, since `getNextStartedActivity`
     * removes the intent it returns and cannot be called twice for it.
     */
    private static Intent waitForStart(Activity activity) {
        Intent[] next = new Intent[1];
        Screen.idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static Class<?> target(Intent intent) throws ClassNotFoundException {
        // Turns the intent's component name into a class so assertions compare against the
        // activity class itself.
        return Class.forName(intent.getComponent().getClassName());
    }

    /** Logs in through the login screen; returns the intent of the home screen it starts. */
    private static Intent login(String account, String password) throws Exception {
        LoginActivity login = openLogin();
        type(login, R.id.et_account, account);
        type(login, R.id.et_password, password);
        // The agreement checkbox is ticked before every login attempt here, including the failing
        // ones.
        click(login, R.id.cb_agree_ahead);
        click(login, R.id.btn_login);
        Intent next = waitForStart(login);
        assertEquals(MainActivity.class, target(next));
        return next;
    }

    private static MainActivity loginToHome(String account, String password) throws Exception {
        // The home screen is started with the login's own intent, so any extras it carries reach
        // it.
        return Screen.start(MainActivity.class, login(account, password));
    }

    @Test
    public void passwordLoginOpensHomeWithIndexAndMineTabs() throws Exception {
        MainActivity main = loginToHome("13800001111", "abc12345");
        assertEquals("su1", MyApplication.mApplication.getLoginResult().getSuId());
        assertNotNull(MyApplication.mApplication.getToken());
        assertNotNull(MyApplication.mApplication.getRefreshToken());
        // After login the app posts device information; waiting until the server's "phoneInfos"
        // list is non-empty lets that request finish inside this test.
        Screen.idleUntil(() -> !Screen.SERVER.store().list("phoneInfos").isEmpty());

        ViewPager pager = main.findViewById(R.id.viewpager);
        // The pager holds the index and mine pages, in that order.
        assertEquals(2, pager.getAdapter().getCount());
        Fragment index = main.getSupportFragmentManager().getFragments().get(0);
        assertTrue(index instanceof IndexFragment);
        // On the index tab the toolbar's right button is hidden; the mine tab turns it into the
        // settings button.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.toolbar_right).getVisibility());

        click(main, R.id.rb_mine);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(main.getSupportFragmentManager().getFragments().get(1) instanceof MineFragment);
        TextView settings = main.findViewById(R.id.toolbar_right);
        assertEquals("设置", settings.getText().toString());
        settings.performClick();
        // The settings click starts its activity synchronously, so no idling is needed before
        // reading it.
        assertEquals(SettingActivity.class, target(shadowOf(main).getNextStartedActivity()));
    }

    @Test
    public void emptyAccountAndWrongPasswordAreRefused() {
        LoginActivity login = openLogin();
        click(login, R.id.cb_agree_ahead);
        click(login, R.id.btn_login);
        // With no account typed, the form is refused locally with a toast before any request, so
        // no idling is needed.
        assertEquals("请输入登录账号", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_account, "13800001111");
        type(login, R.id.et_password, "wrong-pass");
        click(login, R.id.btn_login);
        // The wrong password reaches the server, so the test idles until its error toast appears;
        // no login result is stored and nothing is started.
        Screen.idleUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(MyApplication.mApplication.getLoginResult());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void smsCodeLogin() throws Exception {
        LoginActivity login = openLogin();
        click(login, R.id.tv_switch_login_mode);
        // Switching the mode reveals the button that requests an SMS code.
        assertEquals(View.VISIBLE, login.findViewById(R.id.btn_login_msgcode).getVisibility());
        type(login, R.id.et_account, "13900002222");
        click(login, R.id.btn_login_msgcode);
        // The server records the last code it sent, which the test then types into the password
        // field.
        Screen.idleUntil(() -> Screen.SERVER.lastSmsCode() != null);
        type(login, R.id.et_password, Screen.SERVER.lastSmsCode());
        click(login, R.id.cb_agree_ahead);
        click(login, R.id.btn_login);
        assertEquals(MainActivity.class, target(waitForStart(login)));
        assertEquals("su2", MyApplication.mApplication.getLoginResult().getSuId());
    }

    @Test
    public void registerThenLogsInAutomatically() throws Exception {
        LoginActivity login = openLogin();
        click(login, R.id.toolbar_right);
        Screen.idleUntil(() -> login.findViewById(R.id.btn_register_submit) != null);
        // Opening registration shows the agreement prompt again, which must be accepted before the
        // form is filled.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_agree).performClick();
        type(login, R.id.et_register_phone, "13700003333");
        click(login, R.id.btn_register_msgcode);
        Screen.idleUntil(() -> Screen.SERVER.lastSmsCode() != null);
        type(login, R.id.et_register_msgcode, Screen.SERVER.lastSmsCode());
        type(login, R.id.et_register_new_password, "Newpass123");
        click(login, R.id.cb_register_agree_ahead);
        click(login, R.id.btn_register_submit);
        assertEquals(MainActivity.class, target(waitForStart(login)));
        // The new account logs in straight after registering, and its login result carries the
        // registered phone.
        assertEquals("13700003333", MyApplication.mApplication.getLoginResult().getMobilePhone());
    }

    @Test
    public void forgotPasswordOpensThePasswordScreen() throws Exception {
        LoginActivity login = openLogin();
        click(login, R.id.tv_forget_pwd);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(EditPasswordActivity.class, target(next));
        // Business type 2 marks the forgot-password path; the change-password test below starts
        // the same screen with 1.
        assertEquals(2, next.getIntExtra("business_type", 0));
        EditPasswordActivity screen = Screen.start(EditPasswordActivity.class, next);
        assertEquals("修改密码", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void timersRefreshTheTokenAndASessionCodeReturnsToLogin() throws Exception {
        MainActivity main = loginToHome("13800001111", "abc12345");
        String firstToken = MyApplication.mApplication.getToken();

        // One hour of virtual time triggers the token refresh; the test idles until the stored
        // token differs from the first one.
        clock.advanceTimeBy(60 * 60, TimeUnit.SECONDS);
        Screen.idleUntil(() -> !firstToken.equals(MyApplication.mApplication.getToken()));
        MyApplication.mApplication.setToken(firstToken);   // a check that left with the replaced token still passes
        // A direct check request made with the replaced token is subscribed with a test observer,
        // and must finish without error.
        TestObserver<CheckTokenResult> check = HttpApis.httpObservable(new CheckTokenRequest(firstToken), TypeToken.get(CheckTokenResult.class)).test();
        Screen.idleUntil(() -> check.valueCount() + check.errorCount() > 0);
        check.assertNoErrors();

        Screen.SERVER.reset();   // the server forgets every token: the next check answers 19902
        // One more minute triggers the periodic token check, which now fails and sends the user
        // back to login.
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        Intent next = waitForStart(main);
        assertEquals(LoginActivity.class, target(next));
        // The login intent carries a "token_error" extra, and the home screen finishes itself.
        assertNotNull(next.getStringExtra("token_error"));
        assertTrue(main.isFinishing());

        Screen.start(LoginActivity.class, next);
        // The restarted login screen reads that extra and shows an alert telling the user the
        // account was signed in on another device.
        Screen.idleUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AlertDialog
                && MineRows.withText(d.getWindow().getDecorView(), "此账号已在另一台设备登录，如非本人操作，请修改密码。") != null));
    }

    @Test
    public void settingKeepsTheNotificationSwitch() {
        SettingActivity setting = Screen.start(SettingActivity.class, null);
        TextView value = setting.findViewById(R.id.tv_item_value);
        assertEquals("已开启", value.getText().toString());
        // Toggling the notification switch flips the label at once; a fresh settings screen shows
        // the stored value, which proves it was persisted.
        click(setting, R.id.s_notification);
        assertEquals("已关闭", value.getText().toString());
        SettingActivity again = Screen.start(SettingActivity.class, null);
        assertEquals("已关闭", ((TextView) again.findViewById(R.id.tv_item_value)).getText().toString());
    }

    @Test
    public void updateCheckOffersANewerVersion() {
        // Raising the server's version code makes the login screen's update check offer a dialog
        // with an update button.
        Screen.SERVER.store().object("version").put("versionCode", 2);
        Screen.start(LoginActivity.class, null);
        Screen.idleUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d ->
                d.getWindow() != null && MineRows.withText(d.getWindow().getDecorView(), "立即更新") != null));
    }

    @Test
    public void profileHeadImageUpload() throws Exception {
        MainActivity main = loginToHome("13800001111", "abc12345");
        click(main, R.id.rb_mine);
        click(main, R.id.rl_top);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonalInfoActivity.class, target(next));
        PersonalInfoActivity info = Screen.start(PersonalInfoActivity.class, next);
        RecyclerView rows = info.findViewById(R.id.rv_personal_info);
        // The profile list shows five rows; the fifth, at adapter position 4, is the log-off row
        // used later.
        assertEquals(5, rows.getAdapter().getItemCount());

        click(info, R.id.img_info_head);
        // Tapping the head image opens a chooser; picking the gallery entry starts a GET_CONTENT
        // request.
        MineRows.withText(info.getWindow().getDecorView(), "图库").performClick();
        Intent pick = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = new File(info.getCacheDir(), "head.png");
        // A real 40x40 PNG is written to the cache dir, so the faked pick result points at a
        // readable image.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        String before = MyApplication.mApplication.getLoginResult().getHeadPortrait();
        // The picked file is handed back as the activity result; the upload then runs and updates
        // the stored head portrait.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        Screen.idleUntil(() -> !before.equals(MyApplication.mApplication.getLoginResult().getHeadPortrait()));
        // The new portrait address must contain "/files/", which sets it apart from the one read
        // before the upload.
        assertTrue(MyApplication.mApplication.getLoginResult().getHeadPortrait().contains("/files/"));
    }

    @Test
    public void changePasswordEndsTheSession() throws Exception {
        login("13800001111", "abc12345");
        Intent intent = new Intent().putExtra("business_type", 1);
        EditPasswordActivity screen = Screen.start(EditPasswordActivity.class, intent);
        int[] form = {R.id.et_origin_password, R.id.et_new_password, R.id.et_new_password_again};   // 原密码 first, none in clear
        for (int i = 0; i < form.length; i++) {
            EditText field = screen.findViewById(form[i]);
            // Each field's index in its parent must match its place in the form array, which fixes
            // the on-screen order.
            assertEquals(i, ((ViewGroup) field.getParent()).indexOfChild(field));
            assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        }
        type(screen, R.id.et_origin_password, "abc12345");
        // "short" has 5 characters, below the 6-to-18 range named in the refusal toast.
        type(screen, R.id.et_new_password, "short");
        type(screen, R.id.et_new_password_again, "short");
        click(screen, R.id.btn_submit);
        assertEquals("请输入6至18位的新密码", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.et_new_password, "newpass123");
        type(screen, R.id.et_new_password_again, "newpass123");
        click(screen, R.id.btn_submit);
        assertEquals(LoginActivity.class, target(waitForStart(screen)));
        // A successful change opens the login screen and clears the stored token.
        assertNull(MyApplication.mApplication.getToken());
    }

    @Test
    public void logOut() throws Exception {
        login("13800001111", "abc12345");
        PersonalInfoActivity info = Screen.start(PersonalInfoActivity.class, null);
        click(info, R.id.btn_quit_login);
        Screen.idleUntil(() -> MineRows.withText(lastDialogView(info), "确定") != null);
        PersonalInfoActivity turned = Screen.recreate(info);   // rotated: the prompt lost its buttons' actions, so it closes
        // The test idles until the fragment tagged "dialog" is gone before asking for the prompt
        // again.
        Screen.idleUntil(() -> turned.getSupportFragmentManager().findFragmentByTag("dialog") == null);
        click(turned, R.id.btn_quit_login);
        Screen.idleUntil(() -> MineRows.withText(lastDialogView(turned), "确定") != null);
        // Confirming the fresh prompt logs out, starts the login screen and clears the login
        // result.
        MineRows.withText(lastDialogView(turned), "确定").performClick();
        assertEquals(LoginActivity.class, target(waitForStart(turned)));
        assertNull(MyApplication.mApplication.getLoginResult());
    }

    @Test
    public void logOffDisablesTheAccount() throws Exception {
        login("13800001111", "abc12345");
        PersonalInfoActivity again = Screen.start(PersonalInfoActivity.class, null);
        RecyclerView rows = again.findViewById(R.id.rv_personal_info);
        // The list is measured and laid out by hand so a view holder exists for position 4 before
        // it is clicked.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(4).itemView.performClick();
        Dialog logoff = ShadowDialog.getLatestDialog();
        assertEquals("注销后账号将停用，无法再登录。确定要注销吗？", MineRows.text(logoff.getWindow().getDecorView(), R.id.tv_tip_one));
        // Confirming log-off leads to the result screen, whose button returns to login.
        logoff.findViewById(R.id.btn_logoff).performClick();
        Intent next = waitForStart(again);
        assertEquals(LogoffResultActivity.class, target(next));
        LogoffResultActivity result = Screen.start(LogoffResultActivity.class, next);
        assertTrue(Screen.texts(result.getWindow().getDecorView()).containsAll(List.of("账号已注销", "您的账号已停用，无法再登录。")));
        click(result, R.id.btn_ok);
        assertEquals(LoginActivity.class, target(waitForStart(result)));

        LoginActivity login = openLogin();
        type(login, R.id.et_account, "13800001111");
        type(login, R.id.et_password, "abc12345");
        click(login, R.id.cb_agree_ahead);
        click(login, R.id.btn_login);
        // Logging in again with the same credentials must end in a toast other than the success
        // one, with no login result stored.
        Screen.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null && !"登录成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(MyApplication.mApplication.getLoginResult());
    }

    /**
     * Finds the window of the first dialog fragment that holds a dialog; without one it falls back
     * to the activity's own window.
     */
    private static View lastDialogView(Activity activity) {
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                return ((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView();
            }
        }
        return activity.getWindow().getDecorView();
    }

    @Test
    public void changePhoneInTwoSteps() throws Exception {
        login("13800001111", "abc12345");
        ResetMobilePhoneActivity screen = Screen.start(ResetMobilePhoneActivity.class, null);
        // Step one sends a code to the current phone; once it is accepted, the screen shows the
        // new-phone field and the button reads "确定".
        click(screen, R.id.btn_msgcode);
        Screen.idleUntil(() -> Screen.SERVER.lastSmsCode() != null);
        type(screen, R.id.et_msgcode, Screen.SERVER.lastSmsCode());
        click(screen, R.id.btn_submit);
        Screen.idleUntil(() -> screen.findViewById(R.id.et_phone).getVisibility() == View.VISIBLE);
        assertEquals("确定", ((TextView) screen.findViewById(R.id.btn_submit)).getText().toString());

        type(screen, R.id.et_phone, "13600004444");
        click(screen, R.id.btn_msgcode);
        // The second code is typed as a fixed value, and the test expects the change to end the
        // session and return to login.
        type(screen, R.id.et_msgcode, "123456");
        click(screen, R.id.btn_submit);
        assertEquals(LoginActivity.class, target(waitForStart(screen)));
        assertNull(MyApplication.mApplication.getLoginResult());
    }
}
