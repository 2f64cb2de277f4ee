package com.obvelio.carmate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvelio.carmate.standin.StandInServer;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test helpers: points the app at the server stand-in, lets requests finish, reads and draws a screen.
 */
public final class Screen {
    public static final StandInServer SERVER = StandInServer.shared();

    static {
        System.setProperty("jtwx.url", SERVER.url());
    }

    private Screen() {
    }

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Re-seeds the server stand-in before each test and closes the screens the test opened after it. */
    public static TestRule session() {
        return new ExternalResource() {
            @Override
            protected void before() {
                SERVER.reset();
            }

            @Override
            protected void after() {
                closeScreens();
            }
        };
    }

    /** Creates, starts and shows a screen as Android would; closeScreens() destroys it after the test. */
    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup().visible();
        opened.add(screen);
        return screen.get();
    }

    /** Pauses and resumes a screen that start() opened, as a return to it from another screen does. */
    public static void resume(Activity activity) {
        for (ActivityController<?> screen : opened) {
            if (screen.get() == activity) {
                screen.pause().resume();
            }
        }
    }

    /** Rebuilds a screen that start() opened from its saved state, as a rotation or a restart of the app does. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T recreate(T activity) {
        for (ActivityController<?> screen : opened) {
            if (screen.get() == activity) {
                return (T) screen.recreate().get();
            }
        }
        throw new AssertionError("not opened by start()");
    }

    /** Ends the screens a test opened, so no home screen's timers or EventBus subscription outlive it. */
    public static void closeScreens() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).close();
        }
        opened.clear();
    }

    /** Runs the main looper until the condition holds (requests run on Rx io threads). */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("condition not reached in 10 s");
    }

    /** Texts of the visible TextViews (buttons and fields included), in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window at phone size into target/screenshots/NAME.png. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = 1080, h = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return out;
    }
}
