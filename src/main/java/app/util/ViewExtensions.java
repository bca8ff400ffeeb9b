/*
 * Both updates convert the int to a float and pin it to the slider's range through one helper.
 */
package app.util;

import com.google.android.material.slider.Slider;

/** Slider updates the undo/redo of opacity and letter spacing use (values kept in range). */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    public static void updateOpacityProgress(Slider slider, int value) {
        setClamped(slider, value);
    }

    public static void updateSpacingProgress(Slider slider, int value) {
        setClamped(slider, value);
    }

    private static void setClamped(Slider slider, float value) {
        // With a range of 0 to 100, 150 becomes 100 and -5 becomes 0.
        slider.setValue(Math.max(slider.getValueFrom(), Math.min(slider.getValueTo(), value)));
    }
}
