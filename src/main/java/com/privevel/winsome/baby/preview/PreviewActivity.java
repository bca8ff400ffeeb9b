/*
 * Shows the image whose URI arrives in the launching intent and hooks five buttons to it, or
 * finishes when there is no URI. Glide draws the image fit-center inside a square bounded by half
 * the screen width, with a quarter-size thumbnail shown first. Unless the stored unlock flag is
 * true, an interstitial and a banner ad are requested, and onDestroy detaches and destroys that
 * banner. The view binding is built lazily on the first getBinding() call, which setContentView
 * makes.
 */
package com.privevel.winsome.baby.preview;

import app.dispatch.TaskDispatcher;

import com.bumptech.glide.request.RequestOptions;

import lazyinit.LazyDelegate;

import app.editor.IntentHelper;

import base.TaskHost;

import databinding.PreviewBinding;

import app.fonts.actions.FontManagerClickListener;

import runtime.Intrinsics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.home.listeners.InterstitialLoadCallback;

import androidx.appcompat.app.ActionBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.privevel.winsome.baby.R;

import clicks.PreviewClickListener;

import app.ui.FileUtilsKt;

import results.ResultCallback;

public final class PreviewActivity extends TaskHost {

    public final LazyDelegate binding$delegate = new LazyDelegate(new TaskDispatcher(15, this));
    public static final int DEFAULT_VALUE = 0;
    public InterstitialAd interstitialAd = null;
    public Uri imageUri;
    /**
     * Registered as a field initializer so it exists before the activity starts, which
     * registerForActivityResult requires.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(21, this));

    /**
     * Requests an interstitial for the ad unit id held in resources; the result arrives later
     * through InterstitialLoadCallback, and any exception is printed and dropped so the screen
     * still opens.
     */
    public final void loadInterstitialAd() {
        try {
            AdRequest build = new AdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue("build(...)", build);
            InterstitialAd.load(this, getString(R.string.ad_unit_interstitial), build, new InterstitialLoadCallback(this, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        // API 33+ reads the extra through the typed lookup
        if (Build.VERSION.SDK_INT >= 33) {
            imageUri = (Uri) IntentHelper.getImageUriExtra(getIntent());
        } else {
            // Older releases read the Parcelable extra under the key "image" directly.
            imageUri = (Uri) getIntent().getParcelableExtra("image");
        }
        setSupportActionBar(getBinding().toolbar);
        // Each lookup is null-checked because getSupportActionBar() can return null.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayHomeAsUpEnabled(true);
        }
        getBinding().toolbar.setNavigationOnClickListener(new FontManagerClickListener(3, this));
        Uri uri = imageUri;
        if (uri != null) {
            // The main request scales the image to fit; the thumbnail loads the same URI at a
            // quarter of the target size and shows until the full image is ready.
            RequestBuilder requestBuilder = Glide.with(getBinding().previewImage).as(Drawable.class);
            // load() gives resource-scheme URIs their theme and signature itself.
            RequestBuilder loaded = requestBuilder.load(uri);
            RequestBuilder thumbnailed = ((RequestBuilder) loaded.fitCenter())
                    .thumbnail((RequestBuilder) Glide.with(getBinding().previewImage).as(Drawable.class).load(uri).sizeMultiplier(0.25f));
            // the preview is sized to half the screen width
            int size = getBinding().previewImage.getResources().getDisplayMetrics().widthPixels / 2;
            thumbnailed.apply(new RequestOptions().override(size, size)).into(getBinding().previewImage);
            // All five buttons share the URI and differ only in the index, 0 to 4, passed to the
            // listener.
            getBinding().firstButton.setOnClickListener(new PreviewClickListener(uri, this, 0));
            getBinding().secondButton.setOnClickListener(new PreviewClickListener(uri, this, 1));
            getBinding().thirdButton.setOnClickListener(new PreviewClickListener(uri, this, 2));
            getBinding().fourthButton.setOnClickListener(new PreviewClickListener(uri, this, 3));
            getBinding().fifthButton.setOnClickListener(new PreviewClickListener(uri, this, 4));
        } else {
            // finish() does not return from onCreate, so the ad and blur steps below still run.
            finish();
        }
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue("getApplicationContext(...)", applicationContext);
        // Mode 0 is the private preferences mode; a missing key reads as false, so ads are
        // requested until the flag is stored as true.
        if (!applicationContext.getSharedPreferences("app_preferences", 0).getBoolean("is_all_unlocked", false)) {
            loadInterstitialAd();
            try {
                AdRequest build = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue("build(...)", build);
                // The banner loads separately from the interstitial, and its failure is caught so
                // it cannot stop onCreate.
                getBinding().adView.loadAd(build);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        FileUtilsKt.setWindowBlurRadius((TaskHost) this, 0.0f);
    }

    @Override
    public final void onDestroy() {
        // The ad view leaves its container and releases its ad before super.onDestroy() tears the
        // activity down. (The container is the root layout: emptying it would blank the screen.)
        getBinding().adContainer.removeView(getBinding().adView);
        getBinding().adView.destroy();
        super.onDestroy();
    }

    /**
     * The delegate creates the binding once and returns the same instance on later calls.
     */
    public final PreviewBinding getBinding() {
        return (PreviewBinding) this.binding$delegate.getValue();
    }
}
