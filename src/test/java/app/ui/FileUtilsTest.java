/*
 * Exercises the FileUtilsKt helpers. calculateFitSize scales a size to fit inside bounds while
 * keeping its aspect ratio, and contrastTable is a 101-entry rising curve. The file helpers copy
 * directories, read trimmed text and fail on missing sources, and the logo directory path ends in
 * a slash. registerBackCallback hooks the activity's back dispatcher, and sendFeedback launches a
 * wrapped mailto intent carrying the given text.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityOptionsCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import base.TaskHost;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void fitSizeKeepsAspectInsideBounds() {
        // The first two arguments are the bounds and the last two the size: 1000x250 inside
        // 500x500 scales by the smaller of 500/1000 and 500/250, that is 0.5, giving 500x125.
        assertArrayEquals(new float[]{500f, 125f}, FileUtilsKt.calculateFitSize(500.0, 500.0, 1000.0, 250.0), 0.001f);
        // Here 100x200 inside 400x300 scales by the smaller of 4 and 1.5, giving 150x300; the int
        // arguments reach the same function as the doubles above.
        assertArrayEquals(new float[]{150f, 300f}, FileUtilsKt.calculateFitSize(400, 300, 100, 200), 0.001f);
    }

    @Test
    public void contrastCurveRunsFromZeroToTen() {
        double[] table = FileUtilsKt.contrastTable;
        // Entries run from index 0 to 100, so index 50 is the midpoint, where the value is 1.
        assertEquals(101, table.length);
        assertEquals(0.0, table[0], 1e-9);
        assertEquals(1.0, table[50], 1e-9);
        assertEquals(10.0, table[100], 1e-9);
        // Every step must rise strictly, so no two settings map to the same value.
        for (int i = 1; i < table.length; i++) {
            assertTrue(table[i] > table[i - 1]);
        }
    }

    @Test
    public void copyDirectoryCopiesNestedFilesAndLogoDirEndsInSlash() throws IOException {
        String logoDir = FileUtilsKt.getLogoDir(context);
        // The trailing slash lets callers append a file name directly, as the File constructors
        // below do.
        assertTrue(logoDir.endsWith("/"));
        File source = new File(logoDir, "a/one");
        // Creates both a/one and its fonts subfolder, so the copy has a nested file to carry over.
        new File(source, "fonts").mkdirs();
        // The padding and newline let the read below show that readTrimmedText trims.
        FileUtilsKt.writeTextToFile(new File(source, "fonts/f.txt"), "  font \n");
        File target = new File(logoDir, "a/two");

        FileUtilsKt.copyDirectory(source.getPath(), target.getPath());

        assertEquals("font", FileUtilsKt.readTrimmedText(new File(target, "fonts/f.txt")));
        try {
            // A missing source must throw IOException; reaching fail() means it did not.
            FileUtilsKt.copyRecursively(new File(source, "missing.png"), new File(target, "x.png"));
            fail();
        } catch (IOException expected) {
        }
        // A copy that fails keeps its source.
        File font = new File(source, "fonts/f.txt");
        // The target folder was never created, so this copy cannot succeed and copyFile returns
        // null.
        assertNull(app.support.AppUtils.copyFile(font, new File(logoDir, "missing"), "f.txt"));
        assertTrue(font.isFile());
    }

    @Test
    public void backCallbackAndFeedbackMail() {
        // setup() drives the activity through create, start and resume, so its back dispatcher is
        // live.
        TaskHost activity = Robolectric.buildActivity(TaskHost.class).setup().get();
        int[] backs = {0};
        FileUtilsKt.registerBackCallback(activity, () -> backs[0]++);
        // One back press runs the registered callback exactly once.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(1, backs[0]);

        Intent[] sent = new Intent[1];
        // Records the launched intent instead of starting an activity, so the outgoing mail can be
        // inspected.
        ActivityResultLauncher<Intent> launcher = new ActivityResultLauncher<Intent>() {
            @Override
            public void launch(Intent input, ActivityOptionsCompat options) {
                sent[0] = input;
            }

            @Override
            public void unregister() {
            }

            @Override
            public ActivityResultContract<Intent, ?> getContract() {
                return new ActivityResultContracts.StartActivityForResult();
            }
        };
        FileUtilsKt.sendFeedback(activity, "Great app", launcher);
        // The launched intent is a wrapper; the mail intent itself sits in its EXTRA_INTENT extra.
        Intent mail = sent[0].getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("Great app", mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}
