/*
 * Drives FeedbackActivity's form through its binding. A message of only spaces must be refused
 * with a toast, and a real message must open a mail chooser that carries the trimmed text.
 */
package com.privevel.winsome.baby.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.privevel.winsome.baby.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    @Test
    public void blankMessageIsRefusedAndWrittenOneSendsMail() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        activity.getBinding().messageInput.setText("   ");
        activity.getBinding().submitButton.performClick();
        assertEquals(activity.getString(R.string.feedback_msg_blank), ShadowToast.getTextOfLatestToast());
        // A refused message starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        activity.getBinding().messageInput.setText(" Nice app ");
        activity.getBinding().submitButton.performClick();
        // The mail intent travels inside the chooser as EXTRA_INTENT, and its text has the
        // surrounding spaces trimmed.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("Nice app", mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}
