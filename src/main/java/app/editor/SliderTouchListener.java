/*
 * Acts only when a drag ends, and does nothing when it starts. Any kind other than 0 takes the
 * rotation branch.
 */
package app.editor;

import com.google.android.material.slider.Slider;
import com.privevel.winsome.baby.activity.MainActivity;
import com.xiaopo.flying.sticker.ImageViewFilter;

/**
 * Slider releases. Kind 0, the overlay slider (0..100): the overlay is redrawn at the released
 * alpha (0..255), once per drag rather than on every move. Kind 1, the rotation slider: the canvas
 * is redrawn with the rotated sticker.
 */
public final class SliderTouchListener implements Slider.OnSliderTouchListener {
    public final MainActivity activity;
    public final int kind;

    public SliderTouchListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onStartTrackingTouch(Slider slider) {
    }

    @Override
    public void onStopTrackingTouch(Slider slider) {
        if (kind == 0) {
            ImageViewFilter photoView = activity.getMainLayoutBinding().photoView;
            // Scales 0..100 to 0..255 and rounds, so 50 gives 127.5, which rounds to 128; the
            // overlay's position and image are passed back unchanged.
            photoView.applyOverlay(Math.round(slider.getValue() * 255f / 100f), photoView.getOverlayImagePosition(), photoView.getOverlayImage());
        } else {
            // invalidate only schedules a redraw, so the sticker's rotation must already be
            // applied before the drag ends.
            activity.getMainLayoutBinding().stickerView.invalidate();
        }
    }
}
