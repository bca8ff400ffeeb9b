/*
 * Checks that TaskHost's progress dialog shows the given message and that hiding it dismisses the
 * dialog and runs the dismiss listener passed in.
 */
package base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TaskHostTest {

    @Test
    public void progressDialogShowsMessageAndReportsDismiss() {
        TaskHost host = Robolectric.buildActivity(TaskHost.class).setup().get();
        boolean[] dismissed = {false};
        host.showProgressDialog("Unzipping", dialog -> dismissed[0] = true);
        // The progress dialog is the latest dialog shown, which gives the test a handle to it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Unzipping", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        host.hideProgressDialog();
        // The dismiss listener is delivered through the main looper, so it only runs once the
        // looper is idled.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertTrue(dismissed[0]);
    }
}
