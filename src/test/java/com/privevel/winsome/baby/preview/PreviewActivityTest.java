/*
 * Checks that PreviewActivity's share button starts a chooser for a result that wraps an
 * ACTION_SEND intent carrying the image extra's URI as its stream. It also checks that destroying
 * the activity removes exactly one child from the root layout.
 */
package com.privevel.winsome.baby.preview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {
    @Test
    public void shareButtonSendsTheImage() {
        Uri image = Uri.parse("content://media/external/images/media/7");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class).putExtra("image", image);
        ActivityController<PreviewActivity> controller = Robolectric.buildActivity(PreviewActivity.class, start).setup();
        PreviewActivity activity = controller.get();

        activity.getBinding().fifthButton.performClick();
        // The typed getParcelableExtra form with a class argument is available from API 33.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(image, share.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
        // closing takes only the ad view out of the root layout, not the screen
        int children = activity.getBinding().root.getChildCount();
        // The child count is read before destroy, so the assert checks a drop of exactly one.
        controller.destroy();
        assertEquals(children - 1, activity.getBinding().root.getChildCount());
    }
}
