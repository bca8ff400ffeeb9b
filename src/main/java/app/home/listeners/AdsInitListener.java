package app.home.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.privevel.winsome.baby.home.HomeActivity;

/**
 * MobileAds has started on the home screen; the ads already requested go on by themselves.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {
    public final HomeActivity activity;

    public AdsInitListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
