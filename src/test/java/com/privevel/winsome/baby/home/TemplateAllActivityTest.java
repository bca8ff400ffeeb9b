/*
 * Tests TemplateAllActivity, which lists templates or frames from the local BackendServer
 * according to the action_type extra, with chips that filter by category. open starts the server,
 * launches the activity and waits for the chip group to fill. The tests then wait on adapter
 * counts, tap rows and read the activity's result or its next started screen. The @After hook
 * clears server failures and stops the server so each test starts clean.
 */
package com.privevel.winsome.baby.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.privevel.winsome.baby.home.model.TemplateItem;
import com.privevel.winsome.baby.purchase.PurchaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class TemplateAllActivityTest {
    @After
    public void stopServer() {
        BackendServer.clearFailures();
        BackendServer.stop();
    }

    /**
     * Polls up to 200 × 50 ms for chips to appear. Returns the activity even if none appeared,
     * leaving the later asserts to fail.
     */
    private static TemplateAllActivity open(int actionType) throws Exception {
        BackendServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TemplateAllActivity.class).putExtra("action_type", actionType);
        TemplateAllActivity activity = Robolectric.buildActivity(TemplateAllActivity.class, intent).setup().get();
        for (int i = 0; i < 200 && activity.getBinding().chipGroup.getChildCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /**
     * Polls up to 100 × 20 ms for the adapter to reach count, then asserts the count.
     */
    private static void awaitCount(RecyclerView.Adapter adapter, int count) throws InterruptedException {
        for (int i = 0; i < 100 && adapter.getItemCount() != count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, adapter.getItemCount());
    }

    /**
     * Depth-first search for the first view, starting with the given one, that has a click
     * listener; returns null when there is none. The tap therefore lands on whichever view inside
     * the row holds the listener.
     */
    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = clickable(((ViewGroup) view).getChildAt(i));
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /**
     * Lays the list out 480×4000 so every row used here gets a holder before it is tapped.
     */
    private static void tapItem(TemplateAllActivity activity, int position) {
        RecyclerView list = activity.getBinding().recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        clickable(list.findViewHolderForAdapterPosition(position).itemView).performClick();
    }

    @Test
    public void templatesFromTheServerFilterByChipAndReturnThePick() throws Exception {
        // action_type 5 lists templates: an All chip plus two more, six templates in all. The
        // third chip narrows the list to two, and tapping the first finishes with the template
        // whose id is 305.
        TemplateAllActivity activity = open(5);
        assertEquals("All", ((Chip) activity.getBinding().chipGroup.getChildAt(0)).getText().toString());
        assertEquals(3, activity.getBinding().chipGroup.getChildCount());
        awaitCount(activity.allTemplateAdapter, 6);
        ((Chip) activity.getBinding().chipGroup.getChildAt(2)).performClick();
        awaitCount(activity.allTemplateAdapter, 2);

        tapItem(activity, 0);
        assertTrue(activity.isFinishing());
        TemplateItem picked = shadowOf(activity).getResultIntent().getParcelableExtra("template");
        assertEquals(305, picked.getId());
    }

    @Test
    public void proFrameWhileLockedOpensThePurchaseScreen() throws Exception {
        // action_type 4 lists five frames. While locked, the one at position 1 opens
        // PurchaseActivity. After unlocking and an OK result, the same tap finishes with
        // action_type 4.
        TemplateAllActivity activity = open(4);
        awaitCount(activity.allFrameAdapter, 5);
        tapItem(activity, 1);
        Intent purchase = shadowOf(activity).getNextStartedActivity();
        assertEquals(PurchaseActivity.class.getName(), purchase.getComponent().getClassName());
        RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", 0).edit().putBoolean("is_all_unlocked", true).commit();
        shadowOf(activity).receiveResult(purchase, -1, null);
        tapItem(activity, 1);
        assertTrue(activity.isFinishing());
        assertEquals(4, shadowOf(activity).getResultIntent().getIntExtra("action_type", -1));
    }

    @Test
    public void cachedFramesShowWhenTheServerFails() throws Exception {
        // The first open loads frames from the server. The second open, with app/frame failing
        // with 500, must still show all five frames.
        open(4);
        BackendServer.failWith("app/frame", 500);
        TemplateAllActivity activity = open(4);
        awaitCount(activity.allFrameAdapter, 5);
    }
}
