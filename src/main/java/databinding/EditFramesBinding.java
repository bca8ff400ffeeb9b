/*
 * Holder of the frame composer's views, each stored in a final field after lookup elsewhere; the
 * class draws nothing itself.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.lanrator.lib.constant.views.sticker.MyStickerView;

/**
 * View binding of the frame composer. TaskDispatcher kind 13 looks the views up. frameContainer
 * holds the photo slot (stickerView) under the frame image.
 */
public final class EditFramesBinding {
    public final CoordinatorLayout root;
    public final MaterialButton primaryButton;
    public final AppCompatImageView secondaryButton;
    /**
     * frameImage and frameContainer are separate views; which one draws on top depends on their
     * order in the layout, not on this class.
     */
    public final AppCompatImageView frameImage;
    public final FrameLayout frameContainer;
    /**
     * A sticker view from an outside library; its content is set by the caller, not here.
     */
    public final MyStickerView stickerView;
    public final MaterialToolbar toolbar;

    /**
     * Seven views in one call; secondaryButton and frameImage share a type, so passing them
     * swapped still compiles.
     */
    public EditFramesBinding(CoordinatorLayout root, MaterialButton primaryButton, AppCompatImageView secondaryButton, AppCompatImageView frameImage, FrameLayout frameContainer, MyStickerView stickerView, MaterialToolbar toolbar) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.frameImage = frameImage;
        this.frameContainer = frameContainer;
        this.stickerView = stickerView;
        this.toolbar = toolbar;
    }
}
