/*
 * Tests PurchaseActivity against a BillingClient whose outcome is set through setTestPurchase.
 * With a product set, the purchase button stores is_all_unlocked. With none set, the purchase is
 * reported as cancelled, and the close button returns RESULT_OK with the caller's category
 * position and is_item_purchased false. The @After hook resets the test purchase to null so it
 * never reaches another test.
 */
package com.privevel.winsome.baby.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.privevel.winsome.baby.R;

import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PurchaseActivityTest {
    @After
    public void noPurchase() {
        BillingClient.setTestPurchase(null);
    }

    @Test
    public void aBoughtProductUnlocksEverything() {
        BillingClient.setTestPurchase("unlock_everythings");
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        // Idling after setup and again after the click lets the billing callbacks run before the
        // preference is read.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.purchaseButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSharedPreferences("app_preferences", 0).getBoolean("is_all_unlocked", false));
    }

    @Test
    public void buyStaysLockedAndCloseReturnsToCaller() {
        // Category position 3 passed in must come back unchanged in the close result.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PurchaseActivity.class).putExtra("artwork_category_position", 3);
        ActivityController<PurchaseActivity> controller = Robolectric.buildActivity(PurchaseActivity.class, start).setup();
        PurchaseActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.purchaseButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no test purchase the billing result is a user cancel. It is shown as this toast and
        // the lock stays.
        assertEquals("Transaction was canceled by the user.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.getSharedPreferences("app_preferences", 0).getBoolean("is_all_unlocked", false));

        activity.findViewById(R.id.closeButton).performClick();
        // Closing reports RESULT_OK even without a purchase. is_item_purchased is read with a
        // default of true, so a missing extra fails the check.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(3, result.getIntExtra("artwork_category_position", -1));
        assertFalse(result.getBooleanExtra("is_item_purchased", true));
    }
}
