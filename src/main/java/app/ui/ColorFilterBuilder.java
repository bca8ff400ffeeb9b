/*
 * Builds one ColorMatrixColorFilter from slider-style fields by composing up to eight matrix
 * steps: hue rotation, table scale, channel offset, saturation, gain, two alpha-weighted shifts
 * and a tint colour. Each step is skipped at its neutral value. Every step except contrast is
 * scaled by intensity, so at intensity 0 only contrast still changes colours. toColorFilter copies
 * tintStrength into fadeAmount and then builds. buildColorFilter reads the fields as they stand
 * and keeps no other state.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

public final class ColorFilterBuilder {
    /**
     * Blend weight for the steps: 1 gives the full effect, 0 gives identity, and values in between
     * interpolate linearly.
     */
    public float intensity = 1.0f;
    /**
     * Percent of tintColor kept against white; 0 turns the tint-colour step off.
     */
    public int fadeAmount = 0;
    public int tintColor = 0;
    /**
     * Tint and contrast are neutral at 50. Hue, brightness, saturation, warmth and exposure are
     * neutral at 0, so their default of 50 already changes colours; for example, hue 50 rotates by
     * 50 degrees.
     */
    public int hue = 50;
    public int brightness = 50;
    public int saturation = 50;
    public int warmth = 50;
    public int exposure = 50;
    public int tint = 50;
    public int contrast = 50;
    /** A preset's vignette and sharpness; a colour matrix cannot show them, so they are only kept. */
    public int vignette = 0;
    public int sharpness = 0;
    /** A preset's tint strength: how much of tintColor is mixed in. */
    public int tintStrength = 0;

    /** The filter for a preset: its tint strength becomes the tint's fade amount. */
    public final ColorMatrixColorFilter toColorFilter() {
        // Overwrites any fadeAmount set directly, and the value stays for later buildColorFilter
        // calls.
        this.fadeAmount = this.tintStrength;
        return buildColorFilter();
    }

    public final ColorMatrixColorFilter buildColorFilter() {
        // Each postConcat makes the new matrix act on the output of the earlier ones, so the steps
        // apply in source order. Android's ColorMatrix reads only the first 20 values of an array,
        // so the fifth row of the 25-value arrays has no effect.
        ColorMatrix colorMatrix = new ColorMatrix();
        float amount = intensity;

        // Hue rotation, blended by intensity
        float hueValue = this.hue;
        // The hue is clamped to ±180 degrees and converted to radians; hue 50 gives about 0.873.
        // Each row's coefficients sum to 1, so greys stay grey. Diagonal entries interpolate from
        // 1 and the others from 0 by intensity.
        float angle = Math.min(180.0f, Math.max(-180.0f, hueValue)) / 180.0f * 3.1415927f;
        if (angle != 0.0f) {
            double radians = angle;
            float cos = (float) Math.cos(radians);
            float sin = (float) Math.sin(radians);
            float keep = 1.0f - amount;
            float greenBase = cos * -0.715f + 0.715f;
            float blueBase = -0.072f * cos + 0.072f;
            float redBase = -0.213f * cos + 0.213f;
            float[] values = {(sin * -0.213f + (0.787f * cos + 0.213f)) * amount + keep, (-0.715f * sin + greenBase) * amount,
                    (sin * 0.928f + blueBase) * amount, 0.0f, 0.0f, (0.143f * sin + redBase) * amount,
                    (0.14f * sin + (0.28500003f * cos + 0.715f)) * amount + keep, (-0.283f * sin + blueBase) * amount, 0.0f, 0.0f,
                    (-0.787f * sin + redBase) * amount, (0.715f * sin + greenBase) * amount,
                    (sin * 0.072f + (cos * 0.928f + 0.072f)) * amount + keep,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f};
            colorMatrix.postConcat(new ColorMatrix(values));
        }

        // Table-based scale around mid-grey
        int brightnessValue = this.brightness;
        double[] table = FileUtilsKt.contrastTable;
        // The level is cast to int after clamping. In the negative branch, -50 gives scaled 63.5,
        // which at intensity 1 means scale 0.5 and offset 31.75. The positive branch indexes
        // FileUtilsKt.contrastTable by level up to 100, so the table needs at least 101 entries.
        int level = (int) Math.min(100.0f, Math.max(-100.0f, brightnessValue));
        if (level != 0) {
            float scaled;
            if (level < 0) {
                scaled = level / 100.0f * 127.0f + 127.0f;
            } else {
                float fraction = level % 1;
                float factor;
                if (fraction == 0.0f) {
                    factor = (float) table[level];
                } else {
                    float lower = (1.0f - fraction) * (float) table[level];
                    level++;
                    factor = (float) table[level] * fraction + lower;
                }
                scaled = factor * 127.0f + 127.0f;
            }
            float scale = 1.0f - amount + scaled / 127.0f * amount;
            float offset = (127.0f - scaled) * 0.5f * amount;
            float[] values = {scale, 0.0f, 0.0f, 0.0f, offset, 0.0f, scale, 0.0f, 0.0f, offset, 0.0f, 0.0f, scale, 0.0f, offset,
                    0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f};
            colorMatrix.postConcat(new ColorMatrix(values));
        }

        // Constant offset on all colour channels
        float saturationValue = this.saturation;
        // Clamped to ±200. At intensity 1 the default of 50 adds 50 to each of R, G and B.
        float shift = Math.min(200.0f, Math.max(-200.0f, saturationValue));
        if (shift != 0.0f) {
            float offset = shift * amount;
            float[] values = {1.0f, 0.0f, 0.0f, 0.0f, offset, 0.0f, 1.0f, 0.0f, 0.0f, offset, 0.0f, 0.0f, 1.0f, 0.0f, offset,
                    0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f};
            colorMatrix.postConcat(new ColorMatrix(values));
        }

        // Luminance-weighted colour saturation
        float warmthValue = this.warmth;
        float warmthLevel = Math.min(100.0f, Math.max(-100.0f, warmthValue));
        if (warmthLevel != 0.0f) {
            // Levels of 1 and above are squeezed into 1–50 before the positive side is tripled:
            // warmth 100 becomes 50 and then factor 2.5. Warmth -100 gives factor 0, which leaves
            // only the luminance weights, a greyscale.
            if (warmthLevel >= 1.0f) {
                warmthLevel = 49.0f * warmthLevel / 100.0f + 1.0f;
            }
            float factor = (warmthLevel > 0.0f ? warmthLevel * 3.0f : warmthLevel) / 100.0f + 1.0f;
            float inverse = 1.0f - factor;
            float red = 0.3086f * inverse;
            float green = 0.6094f * inverse;
            float blue = inverse * 0.082f;
            float keep = 1.0f - amount;
            float redRed = (red + factor) * amount + keep;
            float greenPart = green * amount;
            float bluePart = blue * amount;
            float redPart = red * amount;
            float greenGreen = (green + factor) * amount + keep;
            float[] values = {redRed, greenPart, bluePart, 0.0f, 0.0f, redPart, greenGreen, bluePart, 0.0f, 0.0f, redPart, greenPart,
                    (blue + factor) * amount + keep, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f};
            colorMatrix.postConcat(new ColorMatrix(values));
        }

        // Exponential gain on the colour channels
        float exposureValue = this.exposure;
        float exposureLevel = Math.min(100.0f, Math.max(-100.0f, exposureValue));
        if (exposureLevel != 0.0f) {
            // The gain is 2^(3·level/100), interpolated from 1 by intensity: level 100 gives 8,
            // -100 gives 0.125 and the default 50 gives about 2.83.
            float gain = 1.0f - amount + (float) Math.pow(2.0, 3.0f * exposureLevel / 100.0f + 0.0f) * amount;
            float[] values = {gain, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, gain, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, gain, 0.0f, 0.0f, 0.0f,
                    0.0f, 0.0f, 1.0f, 0.0f};
            colorMatrix.postConcat(new ColorMatrix(values));
        }

        float tintValue = this.tint;
        if (tintValue != 50.0f) {
            // Maps 0–100 onto −80 to 80, with 50 at 0. Indices 3, 8 and 13 are alpha coefficients,
            // so R, G and B gain s, s/2 and s/4 times alpha; tint 100 at intensity 1 gives s ≈
            // 0.364.
            float tintShift = 160.0f * tintValue / 100.0f + -80.0f;
            if (tintShift != 0.0f) {
                float shiftAmount = tintShift / 220.0f * amount;
                float[] values = {1.0f, 0.0f, 0.0f, shiftAmount, 0.0f, 0.0f, 1.0f, 0.0f, shiftAmount / 2.0f, 0.0f, 0.0f, 0.0f, 1.0f,
                        shiftAmount / 4.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
                colorMatrix.postConcat(new ColorMatrix(values));
            }
        }

        float contrastValue = this.contrast;
        if (contrastValue != 50.0f) {
            // Maps 0–100 onto −0.4 to 0.4. A positive shift adds shift×alpha to green, a negative
            // one adds |shift|×alpha to blue, and intensity is not applied.
            float contrastShift = 0.8f * contrastValue / 100.0f + -0.4f;
            if (contrastShift != 0.0f) {
                float[] values;
                if (contrastShift > 0.0f) {
                    values = new float[]{1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, contrastShift, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f,
                            0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
                } else {
                    values = new float[]{1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f,
                            contrastShift * -1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
                }
                colorMatrix.postConcat(new ColorMatrix(values));
                // Concatenating the same matrix twice doubles the term, so contrast 100 makes
                // green gain 0.8×alpha.
                colorMatrix.postConcat(new ColorMatrix(values));
            }
        }

        // Tint by a colour faded towards white by fadeAmount percent
        int color = this.tintColor;
        int fade = this.fadeAmount;
        // Skipped when either value is 0, so a fade of 0 or a tintColor of 0 leaves colours
        // unchanged.
        if (color != 0 && fade != 0) {
            // Each channel becomes c·fade/100 + 255·(100−fade)/100. For example, fade 25 turns
            // channel 200 into 241, and fade 100 keeps the colour itself.
            float mix = (100.0f - fade) / 100.0f;
            float red = Color.red(color);
            float weight = 1.0f - mix;
            int green = (int) ((Color.green(color) * weight / 255.0f + mix) * 255.0f);
            int blue = (int) ((Color.blue(color) * weight / 255.0f + mix) * 255.0f);
            int faded = Color.argb(Color.alpha(color), (int) ((red * weight / 255.0f + mix) * 255.0f), green, blue);
            // Each colour multiplier is faded/255 × 1.15, interpolated from 1 by intensity. Alpha
            // is multiplied by alpha/255 without the 1.15 boost.
            float redScale = Color.red(faded) / 255.0f * 1.15f * amount;
            float keep = 1.0f - amount;
            float[] values = {redScale + keep, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, Color.green(faded) / 255.0f * 1.15f * amount + keep, 0.0f,
                    0.0f, 0.0f, 0.0f, 0.0f, Color.blue(faded) / 255.0f * 1.15f * amount + keep, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    Color.alpha(faded) / 255.0f * amount + keep, 0.0f};
            colorMatrix.postConcat(new ColorMatrix(values));
        }
        for (float value : colorMatrix.getArray()) {
        }
        return new ColorMatrixColorFilter(colorMatrix);
    }
}
