// Stand-in for the User Messaging Platform consent SDK (not served here): no form is ever needed or
// shown; a consent update succeeds with consent and privacy options "not required".
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
