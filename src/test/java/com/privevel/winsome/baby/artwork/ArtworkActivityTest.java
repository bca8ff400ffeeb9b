package com.privevel.winsome.baby.artwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.ui.FileUtilsKt;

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

    private static View laidOut(View view, int position) {
        RecyclerView list = (RecyclerView) view;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void pickedArtworkIsDownloadedAndItsPathReturned() throws Exception {
        BackendServer.start();
        // the host's file system reports free space (okdownload checks it before writing)
        ShadowStatFs.registerStats("/", 100000, 50000, 50000);
        ArtworkActivity activity = open(0);
        await(activity, false);
        View page = laidOut(activity.getBinding().viewPagerArtworks.getChildAt(0), 0);
        laidOut(page.findViewById(com.privevel.winsome.baby.R.id.rvArtworks), 0).performClick();
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent result = shadowOf(activity).getResultIntent();
        assertTrue(new File(result.getStringExtra("artwork_path")).length() > 0);
        assertEquals(0, result.getIntExtra("artwork_category_position", -1));
    }

    @Test
    public void cachedListStaysWhenTheServerIsDown() throws Exception {
        File cache = new File(FileUtilsKt.getJsonDir(RuntimeEnvironment.getApplication()), "artwork.json");
        Files.write(cache.toPath(), "[{id:5,title:Cached,sku:s,thumb:t,pro:false,items:[]}]".getBytes());
        ArtworkActivity activity = open(-1);
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Network error!"));
        assertEquals(1, activity.getBinding().tabLayout.getTabCount());
        assertEquals("Cached", activity.getSupportActionBar().getTitle());
        assertEquals(View.GONE, activity.getBinding().btnRetry.getVisibility());
    }
}
