/*
 * Stores the result of loading an interstitial ad on the screen that asked for it. A loaded ad
 * goes into the owner's interstitialAd field, and a failed load sets that field to null. Type 0
 * casts owner to HomeActivity and any other value casts it to PreviewActivity.
 */
package app.home.listeners;

import base.TaskHost;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.privevel.winsome.baby.home.HomeActivity;
import com.privevel.winsome.baby.preview.PreviewActivity;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final int type;
    public final TaskHost owner;

    public InterstitialLoadCallback(TaskHost taskHost, int i) {
        this.type = i;
        this.owner = taskHost;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.type) {
            // Leaves the owner with no ad to show; nothing in this callback retries the load.
            case 0:
                V6.i_2.e("p0", loadAdError);
                super.onAdFailedToLoad(loadAdError);
                ((HomeActivity) this.owner).interstitialAd = null;
                return;
            default:
                V6.i_2.e("p0", loadAdError);
                super.onAdFailedToLoad(loadAdError);
                ((PreviewActivity) this.owner).interstitialAd = null;
                return;
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        switch (this.type) {
            // FullScreenAdCallback sets this same field back to null once the ad is dismissed or
            // fails to show.
            case 0:
                V6.i_2.e("p0", interstitialAd);
                super.onAdLoaded(interstitialAd);
                ((HomeActivity) this.owner).interstitialAd = interstitialAd;
                return;
            default:
                V6.i_2.e("p0", interstitialAd);
                super.onAdLoaded(interstitialAd);
                ((PreviewActivity) this.owner).interstitialAd = interstitialAd;
                return;
        }
    }
}
