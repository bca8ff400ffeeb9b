/*
 * Tests both of LicenceActivity's paths to HomeActivity: running a licence check that is refused
 * and recorded in app_preferences, and skipping the check when is_licence_checked is already set.
 */
package com.privevel.winsome.baby.licence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.privevel.winsome.baby.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LicenceActivityTest {

    /**
     * Idles the main looper up to 50 times until a started activity is recorded, and returns null
     * if none is.
     */
    private static Intent nextStarted(LicenceActivity activity) {
        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void refusedLicenceIsRecordedAndTheHomeScreenOpens() {
        Context context = RuntimeEnvironment.getApplication();
        LicenceActivity activity = Robolectric.buildActivity(LicenceActivity.class).setup().get();
        Intent next = nextStarted(activity);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // A refused check still stores is_licence_checked, and the activity finishes after
        // starting the home screen.
        assertTrue(context.getSharedPreferences("app_preferences", 0).getBoolean("is_licence_checked", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recordedCheckGoesStraightOnWithoutTheLicensingService() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("app_preferences", 0).edit().putBoolean("is_licence_checked", true).commit();
        LicenceActivity activity = Robolectric.buildActivity(LicenceActivity.class).setup().get();
        Intent next = nextStarted(activity);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // With the flag set beforehand, licenseChecker is never assigned.
        assertEquals(null, activity.licenseChecker);
    }
}
