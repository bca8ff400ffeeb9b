/*
 * Called when MobileAds finishes initializing, it asks the HomeActivity for an interstitial and
 * then a banner. initializationStatus is never inspected, so the loads go ahead whatever the
 * adapters reported.
 */
package app.home.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.privevel.winsome.baby.home.HomeActivity;

/**
 * MobileAds has started on the home screen (after consent allows ads): the interstitial and the
 * banner load, unless everything is unlocked.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {
    public final HomeActivity activity;

    public AdsInitListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        // isAllUnlocked is read at completion time, so an unlock made while MobileAds was starting
        // already prevents both loads.
        if (!this.activity.isAllUnlocked()) {
            this.activity.loadInterstitialAd();
            this.activity.loadBanner();
        }
    }
}
