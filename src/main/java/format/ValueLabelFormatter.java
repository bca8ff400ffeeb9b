/*
 * Turns a slider's float value into its label text, using the kind chosen at construction.
 */
package format;

import com.google.android.material.slider.LabelFormatter;

/**
 * The editor sliders' value labels, by kind: 9 opacity in percent (the slider holds transparency
 * 0..255), 10 letter spacing around its middle 10, 11 rotation in degrees around its middle 180;
 * the other kinds (5 nudge step, 6 adjustment, 7 filter intensity, 8 overlay alpha) show the value
 * as a whole number.
 */
public final class ValueLabelFormatter implements LabelFormatter {
    public final int kind;

    public ValueLabelFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public String getFormattedValue(float value) {
        switch (kind) {
            case 9:
                // Transparency becomes opacity: 0 gives 100%, 255 gives 0%, and 191 gives
                // round(25.1) = 25%.
                return Math.round((255f - value) * 100f / 255f) + "%";
            case 10:
                // For example, 15 gives 5 and 3 gives -7.
                return String.valueOf(Math.round(value - 10f));
            case 11:
                // For example, 90 gives -90° and 270 gives 90°.
                return Math.round(value - 180f) + "°";
            default:
                return String.valueOf(Math.round(value));
        }
    }
}
