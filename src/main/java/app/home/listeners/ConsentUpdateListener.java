/*
 * Adapter that forwards a consent form error, or null when there is none, to
 * HomeActivityHandler.onConsentInfoUpdated.
 */
package app.home.listeners;

import consentform.FormError;

public final class ConsentUpdateListener {
    public final HomeActivityHandler handler;

    public ConsentUpdateListener(HomeActivityHandler homeActivityHandler) {
        this.handler = homeActivityHandler;
    }

    public final void onResult(FormError formError) {
        this.handler.onConsentInfoUpdated(formError);
    }
}
