/*
 * Wraps one of two services for the home screen, chosen by the delegate type given to the
 * constructor: type 1 stores the app update manager, and any other type stores the consent state.
 * Every later method casts the shared consentInformation field back to the type it expects. The
 * consent methods therefore need an instance built with a type other than 1, checkForUpdate needs
 * a type 1 instance, and a mismatch throws ClassCastException. Consent results go to
 * ConsentUpdateListener and update info goes to InstallResultHandler.
 */
package app.home.listeners;

import android.content.Context;

import appupdate.UpdateComponent;
import appupdate.UpdateComponentHolder;
import appupdate.UpdateManager;

import com.privevel.winsome.baby.home.HomeActivity;

import consent.ConsentComponents;
import consent.ConsentState;
import consent.ConsentStateProvider;

import inject.ContextModule;

import runtime.Intrinsics;

public final class ConsentManager {
    /**
     * Holds either an UpdateManager or a ConsentState, fixed by the constructor's delegate type;
     * it is typed as Object so one field serves both.
     */
    public final Object consentInformation;

    public static volatile ConsentManager sharedInstance = null;
    public static volatile ConsentManager fallbackInstance = null;

    public static final androidx.emoji2.text.c_2 primaryFactory = new androidx.emoji2.text.c_2(7);
    public static final functions.IdentityTransform secondaryFactory = new functions.IdentityTransform(7);

    public ConsentManager(final HomeActivity activity, int delegateType) {
        switch (delegateType) {
            case 1: {
                UpdateComponent updateComponent;
                // The update component is created lazily and at most once, under the holder's
                // class lock, so concurrent constructions share one instance.
                synchronized (UpdateComponentHolder.class) {
                    if (UpdateComponentHolder.instance == null) {
                        Context applicationContext = activity.getApplicationContext();
                        // Falls back to the activity itself when getApplicationContext returns
                        // null.
                        if (applicationContext == null) {
                            applicationContext = activity;
                        }
                        UpdateComponentHolder.instance = new UpdateComponent(new ContextModule(applicationContext, 7));
                    }
                    updateComponent = UpdateComponentHolder.instance;
                }
                UpdateManager updateManager = (UpdateManager) updateComponent.managerProvider.get();
                Intrinsics.checkNotNullExpressionValue("create(...)", updateManager);
                this.consentInformation = updateManager;
                break;
            }
            default: {
                // Every delegate type other than 1, including 0 and negative values, takes this
                // branch and stores the activity's consent state.
                ConsentState consentInformation = (ConsentState) ((ConsentStateProvider) ConsentComponents.of(activity).consentProvider).get();
                Intrinsics.checkNotNullExpressionValue("getConsentInformation(...)", consentInformation);
                this.consentInformation = consentInformation;
                break;
            }
        }
    }

    /**
     * Asks for the consent status, shows the consent form when one is required, then tells the
     * listener (with the form's or the request's error, or null).
     */
    public final void gatherConsent(final android.app.Activity activity, final ConsentUpdateListener listener) {
        // Builds request parameters with no options set. The cast below requires an instance made
        // with a delegate type other than 1.
        com.google.android.ump.ConsentRequestParameters params = new com.google.android.ump.ConsentRequestParameters.Builder().build();
        ((ConsentState) this.consentInformation).requestConsentInfoUpdate(activity, params,
                () -> com.google.android.ump.UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                        formError -> listener.onResult((consentform.FormError) formError)),
                requestError -> listener.onResult((consentform.FormError) requestError));
    }

    /**
     * Reads the consent state's current answer directly; no update request is made here.
     */
    public final boolean canRequestAds() {
        return ((ConsentState) this.consentInformation).canRequestAds();
    }

    public final boolean isPrivacyOptionsRequired() {
        // Compares against the UMP REQUIRED constant, so unknown and not-required statuses both
        // yield false.
        return ((ConsentState) this.consentInformation).getPrivacyOptionsRequirementStatus()
                == com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    /**
     * Shows the form without checking isPrivacyOptionsRequired, so the caller decides when to
     * offer it; any form error goes to the listener.
     */
    public final void showPrivacyOptionsForm(android.app.Activity activity, final ConsentUpdateListener listener) {
        com.google.android.ump.UserMessagingPlatform.showPrivacyOptionsForm(activity,
                formError -> listener.onResult((consentform.FormError) formError));
    }

    /**
     * Delegate type 1: asks the update manager for the update info and hands it to the handler.
     */
    public final void checkForUpdate(final InstallResultHandler handler) {
        ((UpdateManager) this.consentInformation).getAppUpdateInfo().addOnSuccessListener(info -> handler.invoke(info));
    }
}
