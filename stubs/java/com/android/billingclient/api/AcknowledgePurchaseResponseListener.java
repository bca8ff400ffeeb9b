// Stand-in for Google Play Billing (not served here): answers unpaid; only a test's own call
// (BillingClient.setTestPurchase) makes it report a purchase.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
