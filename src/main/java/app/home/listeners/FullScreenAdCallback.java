/*
 * Reacts to a full-screen ad closing or failing to show by clearing the owning screen's
 * interstitialAd field. The type value picks the owner's class: 0 means HomeActivity and any other
 * value means PreviewActivity. After a dismissal it also asks that screen to load the next ad.
 */
package app.home.listeners;

import base.TaskHost;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.privevel.winsome.baby.home.HomeActivity;
import com.privevel.winsome.baby.preview.PreviewActivity;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    /**
     * Selects the cast applied to owner in both callbacks; a value that does not match owner's
     * real class makes that cast throw ClassCastException.
     */
    public final int type;
    public final TaskHost owner;

    public FullScreenAdCallback(TaskHost taskHost, int i) {
        this.type = i;
        this.owner = taskHost;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.type) {
            case 0: {
                super.onAdDismissedFullScreenContent();
                HomeActivity homeActivity = (HomeActivity) this.owner;
                // The ad that was just shown is dropped before loadInterstitialAd is called, so
                // the field no longer points at an ad that has already been dismissed.
                homeActivity.interstitialAd = null;
                homeActivity.loadInterstitialAd();
                return;
            }
            default: {
                super.onAdDismissedFullScreenContent();
                PreviewActivity previewActivity = (PreviewActivity) this.owner;
                previewActivity.interstitialAd = null;
                previewActivity.loadInterstitialAd();
                return;
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.type) {
            // Unlike a dismissal, a failure to show only clears the field and starts no new load.
            case 0:
                V6.i_2.e("p0", adError);
                super.onAdFailedToShowFullScreenContent(adError);
                ((HomeActivity) this.owner).interstitialAd = null;
                return;
            default:
                V6.i_2.e("p0", adError);
                super.onAdFailedToShowFullScreenContent(adError);
                ((PreviewActivity) this.owner).interstitialAd = null;
                return;
        }
    }
}
