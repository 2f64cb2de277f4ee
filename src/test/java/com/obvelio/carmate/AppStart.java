/*
 * Launches LoginActivity through Robolectric's full lifecycle (setup, then visible) and lets
 * pending work run. It prints the application class, the screen name, every text in the window and
 * the texts of each dialog still showing. It then saves a screenshot with Screen.screenshot. The
 * only assertion is that the PNG is over 1000 bytes, so the run fails if the image came out empty
 * or nearly so.
 */
package com.obvelio.carmate;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.obvelio.carmate.business.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

/**
 * The start: `mvn test -Dtest=AppStart` starts the server stand-in, launches the app as Android
 * would (MyApplication from the manifest, then the launcher activity), prints the texts on screen
 * and writes target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Prints the address the app is pointed at, so the run's requests can be matched to it.
        System.out.println("server stand-in at " + Screen.SERVER.url());
        // try-with-resources closes the controller after the checks, so the activity does not
        // outlive the test.
        try (ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup().visible()) {
            Activity activity = controller.get();
            Screen.idleUntil(() -> true);
            System.out.println("application: " + activity.getApplication().getClass().getName());
            System.out.println("screen: " + activity.getClass().getSimpleName());
            for (String text : Screen.texts(activity.getWindow().getDecorView())) {
                System.out.println("  " + text);
            }
            // ShadowDialog returns every dialog shown so far; the isShowing check skips those
            // already dismissed.
            for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    System.out.println("dialog:");
                    for (String text : Screen.texts(dialog.getWindow().getDecorView())) {
                        System.out.println("  " + text);
                    }
                }
            }
            // The file name "start" becomes start.png in the screenshot folder.
            File png = Screen.screenshot(activity, "start");
            System.out.println("screenshot: " + png.getAbsolutePath());
            // A threshold of 1000 bytes rejects an empty or near-empty file.
            assertTrue(png.length() > 1000);
        }
    }
}
