/*
 * Checks that the application object is a MyApplication held in its static mApplication, that the
 * login screen shows account, password and 登录 controls, and that the toolbar's right text switches
 * the screen to registering. Robolectric's ActivityController builds, sets up and shows the
 * activity inside try-with-resources, which closes the controller when the test ends.
 */
package com.obvelio.carmate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.obvelio.carmate.business.login.LoginActivity;

import org.junit.Test;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {
    @Rule
    public final TestRule session = Screen.session();

    @Test
    public void appStartsOnLoginScreenAndSwitchesToRegistering() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.mApplication);
        try (ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup().visible()) {
            LoginActivity activity = c.get();
            // The wait for the account field to exist comes before any assertion, so the form has
            // been added to the screen when it is read.
            Screen.idleUntil(() -> activity.findViewById(R.id.et_account) != null);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.et_account).getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.et_password).getVisibility());
            assertEquals("登录", ((TextView) activity.findViewById(R.id.btn_login)).getText().toString());
            assertEquals("登录", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
            TextView toRegister = activity.findViewById(R.id.toolbar_right);
            assertEquals(View.VISIBLE, toRegister.getVisibility());
            assertEquals("注册", toRegister.getText().toString());

            // After the tap the same toolbar views swap roles: the title reads 注册, and the right
            // text, which now leads back, reads 登录.
            toRegister.performClick();
            Screen.idleUntil(() -> activity.findViewById(R.id.btn_register_submit) != null);
            assertEquals("注册", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
            assertEquals("登录", toRegister.getText().toString());
        }
    }
}
