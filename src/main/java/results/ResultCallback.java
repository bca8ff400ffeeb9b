/*
 * Acts on a returned activity result according to kind. Each case casts activity, so it must be
 * the screen that kind expects. Kinds other than 21, 15 and 24 do nothing.
 */
package results;

import android.app.Activity;

import androidx.activity.result.ActivityResultCallback;

import app.home.listeners.FullScreenAdCallback;

import com.privevel.winsome.baby.preview.PreviewActivity;

/**
 * What a screen does when a screen it started comes back: kind 21 the preview after a share (the
 * interstitial shows, when one is loaded), kind 24 the feedback screen after the mail app (it
 * closes), kind 15 the frame composer's photo picker (the composer takes the picked photo). Kind 5 (font details after purchase) and 25 (settings after purchase or feedback) have
 * nothing to redo: an unlock shows when their lists next bind.
 */
public final class ResultCallback implements ActivityResultCallback {
    public final int kind;
    public final Activity activity;

    public ResultCallback(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 21: {
                PreviewActivity preview = (PreviewActivity) activity;
                // With no loaded interstitial, the callback returns without doing anything.
                if (preview.interstitialAd != null) {
                    preview.interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(preview, 1));
                    preview.interstitialAd.show(preview);
                }
                return;
            }
            case 15:
                ((ActivityResultCallback) activity).onActivityResult(result);
                return;
            case 24:
                activity.finish();
                return;
            default:
        }
    }
}
