package com.privevel.winsome.baby.artwork;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ArtworkActivityTest {
    @After
    public void stopServer() {
        BackendServer.stop();
    }

    private static ArtworkActivity open(int position) {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ArtworkActivity.class).putExtra("artwork_category_position", position);
        return Robolectric.buildActivity(ArtworkActivity.class, start).setup().get();
    }

    /** Lets the request run until its categories (or, with orRetry, the retry button) show. */
    private static void await(ArtworkActivity activity, boolean orRetry) throws InterruptedException {
        View retry = activity.getBinding().btnRetry;
        for (int i = 0; i < 100 && activity.getBinding().tabLayout.getTabCount() == 0 && !(orRetry && retry.getVisibility() == View.VISIBLE); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void categoriesFromTheServerShowAsTabsAndProPageShowsTheBar() throws Exception {
        BackendServer.start();
        ArtworkActivity activity = open(1);
        await(activity, true);
        assertEquals(3, activity.getBinding().tabLayout.getTabCount());
        assertEquals(1, activity.getBinding().viewPagerArtworks.getCurrentItem());
        assertEquals("Badges", activity.getSupportActionBar().getTitle());
        // "Badges" is a pro category and nothing is unlocked
        assertEquals(View.VISIBLE, activity.getBinding().layoutPurchase.getVisibility());
    }

    @Test
    public void serverErrorShowsRetryAndRetryLoadsOnceItAnswers() throws Exception {
        BackendServer.start();
        BackendServer.failWith("artwork", 500);
        ArtworkActivity activity = open(-1);
        await(activity, true);
        assertEquals(View.VISIBLE, activity.getBinding().btnRetry.getVisibility());
        assertEquals("Error\nInternal Server Error. Please try later", ShadowToast.getTextOfLatestToast());

        BackendServer.clearFailures();
        activity.getBinding().btnRetry.performClick();
        await(activity, false);
        assertEquals(3, activity.getBinding().tabLayout.getTabCount());
        assertEquals(View.GONE, activity.getBinding().btnRetry.getVisibility());
    }
}
