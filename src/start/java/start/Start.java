/*
 * Drives the app inside a Robolectric test so it can also be launched as a plain program. The
 * backend server starts first. Then each screen is built from an intent, given time to settle,
 * saved as a PNG and printed as text. The activity that screen started becomes the next one. The
 * walk ends when a screen starts nothing or after MAX_SCREENS screens, and the server is stopped
 * in every case.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stubs.BackendServer;

/**
 * Starts the app the way a user does: brings up the stand-in server, launches the launcher
 * activity under Robolectric (the host), follows the screens the app itself starts, saves a
 * screenshot of each under target/screens/ and prints its visible text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /**
     * Caps the walk, so screens that keep starting each other cannot loop forever.
     */
    private static final int MAX_SCREENS = 5;

    public static void main(String[] args) {
        // Runs this class through JUnit, so the Robolectric runner sets up the Android environment
        // even when started from main.
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The exit code is 0 only if the test passed, so a calling script can see failures.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // Started before any activity, so requests made while the first screen is created find it
        // running.
        BackendServer.start();
        try {
            // The manifest's launcher activity. If the package has none, intent is null and the
            // loop never runs.
            Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ActivityController<?>> shown = new ArrayList<>();
            for (int screen = 1; intent != null && screen <= MAX_SCREENS; screen++) {
                // The class is loaded from the intent's component name, so an intent without an
                // explicit component would fail here.
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                // setup() takes the activity through create, start, resume and becoming visible,
                // so its views exist before the wait.
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
                shown.add(controller);
                // Fifty rounds of 100 ms give each screen about five seconds of real time, with
                // queued main-thread work run after each sleep.
                for (int i = 0; i < 50; i++) {
                    // Let the screen's delayed work, network replies and background tasks arrive.
                    Thread.sleep(100);
                    ShadowLooper.idleMainLooper();
                }
                Activity activity = controller.get();
                report(screen, activity);
                // Only the first activity the screen started is followed; null ends the walk.
                intent = Shadows.shadowOf(activity).getNextStartedActivity();
            }
        } finally {
            // Stopped in finally, so a failing screen does not leave the server running.
            BackendServer.stop();
        }
    }

    private static void report(int screen, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A window that was never laid out reports zero size, so a 1080 by 1920 bitmap is used
        // instead of an invalid zero-size one.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File folder = new File("target/screens");
        folder.mkdirs();
        // The screen number comes first, for example "1-MainActivity.png", so the files sort in
        // visiting order.
        File file = new File(folder, screen + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== Screen " + screen + ": " + activity.getClass().getName() + " (" + file + ")");
        StringBuilder text = new StringBuilder();
        collectText(root, text);
        System.out.println(text);
    }

    private static void collectText(View view, StringBuilder text) {
        // Hidden or gone views are skipped together with all their children, so only text a user
        // could see is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty text views add nothing. Every other one adds an indented line, in depth-first
        // order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), text);
            }
        }
    }
}
