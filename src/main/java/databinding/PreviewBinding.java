/*
 * Holds the preview screen's views as final fields: the toolbar, the preview image, five image
 * buttons, and an AdView together with a separate adContainer ViewGroup.
 */
package databinding;

import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of the preview screen. TaskDispatcher kind 15 looks the views up.
 */
public final class PreviewBinding {
    public final ConstraintLayout root;
    public final AdView adView;
    public final ViewGroup adContainer;
    public final AppCompatImageView firstButton;
    public final AppCompatImageView secondButton;
    public final AppCompatImageView thirdButton;
    public final AppCompatImageView fourthButton;
    public final AppCompatImageView fifthButton;
    public final AppCompatImageView previewImage;
    public final MaterialToolbar toolbar;

    /**
     * firstButton through fifthButton and previewImage are all AppCompatImageView, so argument
     * order alone decides which view lands in which field. An AdView is itself a ViewGroup, so it
     * could also be passed as adContainer without a compile error.
     */
    public PreviewBinding(ConstraintLayout root, AdView adView, ViewGroup adContainer, AppCompatImageView firstButton, AppCompatImageView secondButton, AppCompatImageView thirdButton, AppCompatImageView fourthButton, AppCompatImageView fifthButton, AppCompatImageView previewImage, MaterialToolbar toolbar) {
        this.root = root;
        this.adView = adView;
        this.adContainer = adContainer;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.previewImage = previewImage;
        this.toolbar = toolbar;
    }
}
