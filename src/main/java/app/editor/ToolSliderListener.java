/*
 * Applies user slider moves to the selected sticker, choosing the effect by the activity's current
 * adjustment mode ordinal. Ordinal 6 sets opacity, ordinal 8 sets letter spacing and ordinal 9
 * sets rotation. Each path sets a matching changed flag on the activity; other modes and
 * programmatic changes are ignored.
 */
package app.editor;

import kotlin.math.MathKt;

import com.google.android.material.slider.Slider;
import com.privevel.winsome.baby.activity.MainActivity;

import app.ui.FileUtilsKt;

public final class ToolSliderListener implements Slider.OnChangeListener {
    public final MainActivity activity;
    /**
     * Holds the last letter spacing computed from the slider.
     */
    public float letterSpacing;

    public ToolSliderListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        if (fromUser) {
            MainActivity activity = this.activity;
            AdjustmentMode currentMode = activity.currentMode;
            if (currentMode != null) {
                switch (currentMode.ordinal()) {
                    case 6:// opacity
                        activity.opacityChanged = true;
                        // Alpha is the inverse of the value, so a value of 55 gives alpha 200.
                        activity.getMainLayoutBinding().stickerView.setStickerAlpha(255 - ((int) value));
                        break;
                    case 8:// letter spacing
                        activity.letterSpacingChanged = true;
                        // The value is rounded, then mapped in steps of 0.02: 0 gives -0.2, 10
                        // gives 0.0, 20 gives 0.2.
                        letterSpacing = -0.2f + (0.4f * MathKt.roundToInt(value)) / 20.0f;
                        activity.getMainLayoutBinding().stickerView.setLetterSpacing(letterSpacing);
                        break;
                    case 9:// rotation, the slider snaps to 180 near the middle
                        // Only values strictly between 175 and 184 snap, and the rotation below
                        // follows the snapped value.
                        if (value > 175.0f && value < 184.0f) {
                            FileUtilsKt.setHueSliderValue(activity.getEffectBinding().slider, 180.0f);
                            value = 180.0f;
                        }
                        activity.rotationChanged = true;
                        // 180 on the slider is no rotation, so 270 gives 90 and 90 gives -90.
                        activity.getMainLayoutBinding().stickerView.setStickerRotation(value - 180);
                        activity.getMainLayoutBinding().stickerView.invalidate();
                }
            }
        }
    }
}
