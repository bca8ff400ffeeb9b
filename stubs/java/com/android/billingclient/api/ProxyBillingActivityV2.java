// Stand-in for Google Play Billing (not served here): answers unpaid; only a test's own call
// (BillingClient.setTestPurchase) makes it report a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

/**
 * The library's proxy activity for its alternative-billing and external-offer dialogs. The stand-in
 * never starts it; the code's result handlers read its two receivers.
 */
public class ProxyBillingActivityV2 extends Activity {
    /** Receiver of the alternative-billing-only dialog's result. */
    public ResultReceiver z;
    /** Receiver of the external-offer dialog's result. */
    public ResultReceiver A;
}
