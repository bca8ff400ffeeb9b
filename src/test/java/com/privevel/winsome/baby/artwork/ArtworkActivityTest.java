/*
 * Drives ArtworkActivity against the stub backend server. It checks four things: server categories
 * become tabs, an HTTP 500 shows a retry button that loads once the server answers, tapping a free
 * artwork downloads it and returns its path as the activity result, and a cached JSON list still
 * shows when no server runs. Each test opens the activity through open with a category-position
 * extra. It then sleeps and idles the main looper until tabs, the retry button, a toast or
 * finishing appear, since results arrive asynchronously. Touches go through tap, which dispatches
 * real down and up events through the window, so an overlay on top can intercept them.
 */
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
    /**
     * Runs after every test, including one whose assertion failed, so no server stays up for the
     * next test.
     */
    @After
    public void stopServer() {
        BackendServer.stop();
    }

    private static ArtworkActivity open(int position) {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ArtworkActivity.class).putExtra("artwork_category_position", position);
        // setup() takes the activity through create, start, resume and visible, so its first
        // request has already begun when this returns.
        return Robolectric.buildActivity(ArtworkActivity.class, start).setup().get();
    }

    /** Lets the request run until its categories (or, with orRetry, the retry button) show. */
    private static void await(ArtworkActivity activity, boolean orRetry) throws InterruptedException {
        View retry = activity.getBinding().btnRetry;
        // Up to 100 rounds of 50 ms. The loop stops as soon as any tab exists, or, with orRetry,
        // once retry is visible. Without orRetry, a failed load simply runs out the rounds and
        // leaves the assertions to fail.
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
        // The stub's artwork list gives three categories. Position 1 from the intent becomes the
        // current page, and its title goes to the action bar.
        assertEquals(3, activity.getBinding().tabLayout.getTabCount());
        assertEquals(1, activity.getBinding().viewPagerArtworks.getCurrentItem());
        assertEquals("Badges", activity.getSupportActionBar().getTitle());
        // "Badges" is a pro category and nothing is unlocked: the overlay takes a tap on an artwork
        assertEquals(View.VISIBLE, activity.getBinding().layoutPurchase.getVisibility());
        tap(activity, artwork(activity, 1));
        // The tap was swallowed: the activity did not finish with a result, and no dialog opened.
        assertTrue(!activity.isFinishing() && org.robolectric.shadows.ShadowDialog.getLatestDialog() == null);
        tap(activity, activity.getBinding().btnPurchase);
        // The purchase button starts PurchaseActivity, read from the shadow's record of started
        // intents.
        assertEquals(com.privevel.winsome.baby.purchase.PurchaseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The first artwork of the page at position, as the window laid it out. */
    private static View artwork(ArtworkActivity activity, int position) {
        // Advances the main looper's clock by a second, so delayed work such as the overlay fade
        // and the page layout has run before views are looked up.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The pager's first child is the RecyclerView that holds its pages. The position's page,
        // and that page's first artwork, must already be laid out, or
        // findViewHolderForAdapterPosition returns null and this throws.
        RecyclerView pages = (RecyclerView) activity.getBinding().viewPagerArtworks.getChildAt(0);
        RecyclerView list = pages.findViewHolderForAdapterPosition(position).itemView.findViewById(com.privevel.winsome.baby.R.id.rvArtworks);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /** A tap at the view's centre, dispatched through the window as a finger's would be. */
    private static void tap(ArtworkActivity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre of the view in window coordinates. For a view at (0, 100) that is 200 by 80, the
        // tap lands at (100, 140).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        // Sent to the activity rather than with performClick, so the touch takes the same route a
        // finger would and any view covering the target receives it first.
        activity.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // A View handles a click by posting it on ACTION_UP, so the looper must run before the
        // click's effects can be seen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void serverErrorShowsRetryAndRetryLoadsOnceItAnswers() throws Exception {
        BackendServer.start();
        // Requests on the "artwork" path now get HTTP 500, which the activity reports in the toast
        // checked below.
        BackendServer.failWith("artwork", 500);
        ArtworkActivity activity = open(-1);
        await(activity, true);
        assertEquals(View.VISIBLE, activity.getBinding().btnRetry.getVisibility());
        assertEquals("Error\nInternal Server Error. Please try later", ShadowToast.getTextOfLatestToast());

        BackendServer.clearFailures();
        activity.getBinding().btnRetry.performClick();
        // orRetry is false here because the retry button is still visible, and with true the wait
        // would end at once.
        await(activity, false);
        assertEquals(3, activity.getBinding().tabLayout.getTabCount());
        // A successful load hides the retry button completely (GONE, not INVISIBLE).
        assertEquals(View.GONE, activity.getBinding().btnRetry.getVisibility());
    }

    @Test
    public void pickedArtworkIsDownloadedAndItsPathReturned() throws Exception {
        BackendServer.start();
        // the host's file system reports free space (okdownload checks it before writing)
        ShadowStatFs.registerStats("/", 100000, 50000, 50000);
        ArtworkActivity activity = open(0);
        await(activity, false);
        // a free category: once the overlay has faded, the tap reaches the artwork
        tap(activity, artwork(activity, 0));
        // The activity finishes once the download is done and the result is set. Poll until then,
        // at most 100 rounds of 50 ms.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent result = shadowOf(activity).getResultIntent();
        assertTrue(new File(result.getStringExtra("artwork_path")).length() > 0);
        // The -1 default makes a missing extra fail, instead of passing as 0.
        assertEquals(0, result.getIntExtra("artwork_category_position", -1));
    }

    @Test
    public void cachedListStaysWhenTheServerIsDown() throws Exception {
        // The cache file is written before the activity opens, so the first load finds it. No
        // server is started in this test.
        File cache = new File(FileUtilsKt.getJsonDir(RuntimeEnvironment.getApplication()), "artwork.json");
        // One category with id 5, title "Cached", pro false and no items, written with unquoted
        // keys and values.
        Files.write(cache.toPath(), "[{id:5,title:Cached,sku:s,thumb:t,pro:false,items:[]}]".getBytes());
        ArtworkActivity activity = open(-1);
        // Waits for any toast at all. With no server, the fetch fails and the toast reports a
        // network error.
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Network error!"));
        assertEquals(1, activity.getBinding().tabLayout.getTabCount());
        assertEquals("Cached", activity.getSupportActionBar().getTitle());
        // With cached categories on screen, a failed fetch leaves the retry button hidden.
        assertEquals(View.GONE, activity.getBinding().btnRetry.getVisibility());
    }
}
