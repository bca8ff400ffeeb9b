/*
 * Stores the HSL components plus alpha and converts through two static routines. fromRGB turns
 * ARGB into {h, s, l, a} with s and l scaled to percent. toRGB wraps the hue into 0..1, clamps s
 * and l, and builds each channel with hueToRGB at hue offsets of +1/3, 0 and -1/3. getRGB and
 * rotate run toRGB on the stored fields, so setters take effect on the next call.
 */
package com.evrolix.mycolorpicker.utility;

import android.graphics.Color;

/**
 * A colour as hue (0..360 degrees), saturation and luminance (0..100 percent), with its alpha.
 */
public class HSLColor {
    private float hue;
    private float saturation;
    private float luminance;
    private int alpha = 255;

    public HSLColor(float hue, float saturation, float luminance) {
        this.hue = hue;
        this.saturation = saturation;
        this.luminance = luminance;
    }

    /** From {hue, saturation, luminance, alpha} as fromRGB gives it. */
    public HSLColor(float[] hsla) {
        this(hsla[0], hsla[1], hsla[2]);
        if (hsla.length > 3) {
            // The float alpha is truncated to an int; fromRGB already supplies it as a whole
            // number.
            alpha = (int) hsla[3];
        }
    }

    /** {hue 0..360, saturation 0..100, luminance 0..100, alpha 0..255} of an ARGB colour. */
    public static float[] fromRGB(int rgb) {
        float r = Color.red(rgb) / 255f, g = Color.green(rgb) / 255f, b = Color.blue(rgb) / 255f;
        float max = Math.max(r, Math.max(g, b)), min = Math.min(r, Math.min(g, b));
        float l = (max + min) / 2f;
        float h = 0f, s = 0f;
        if (max != min) {
            float d = max - min;
            // Example: opaque pure red gives max 1, min 0 and l 0.5, so s = 1/(1+0) = 1 and h = 0,
            // which yields {0, 100, 50, 255}.
            s = l > 0.5f ? d / (2f - max - min) : d / (max + min);
            if (max == r) {
                // Adding 6 keeps a hue in the red sector from going negative; for example, magenta
                // gives (0-1)/1+6 = 5, which becomes 300 degrees.
                h = (g - b) / d + (g < b ? 6f : 0f);
            } else if (max == g) {
                h = (b - r) / d + 2f;
            } else {
                h = (r - g) / d + 4f;
            }
            h *= 60f;
        }
        return new float[]{h, s * 100f, l * 100f, Color.alpha(rgb)};
    }

    /** The ARGB colour of hue h, saturation s and luminance l (percent), with the given alpha. */
    public static int toRGB(float h, float s, float l, int alpha) {
        // Wraps any hue into 0..1, negative ones too: -30 becomes 330 and then 0.9167.
        h = ((h % 360f) + 360f) % 360f / 360f;
        s = Math.max(0f, Math.min(100f, s)) / 100f;
        l = Math.max(0f, Math.min(100f, l)) / 100f;
        // q and p are the upper and lower bounds for the channels; at s = 0 both equal l, which
        // gives grey.
        float q = l < 0.5f ? l * (1f + s) : l + s - s * l;
        float p = 2f * l - q;
        float r = hueToRGB(p, q, h + 1f / 3f);
        float g = hueToRGB(p, q, h);
        float b = hueToRGB(p, q, h - 1f / 3f);
        return Color.argb(alpha, Math.round(r * 255f), Math.round(g * 255f), Math.round(b * 255f));
    }

    private static float hueToRGB(float p, float q, float t) {
        if (t < 0f) t += 1f;
        if (t > 1f) t -= 1f;
        if (6f * t < 1f) return p + (q - p) * 6f * t;
        if (2f * t < 1f) return q;
        if (3f * t < 2f) return p + (q - p) * 6f * (2f / 3f - t);
        return p;
    }

    public int getRGB() {
        return toRGB(hue, saturation, luminance, alpha);
    }

    /** This colour with its hue turned by the given degrees. */
    public int rotate(float degrees) {
        return toRGB(hue + degrees, saturation, luminance, alpha);
    }

    public float getHue() {
        return hue;
    }

    public void setHue(float hue) {
        this.hue = hue;
    }

    public float getSaturation() {
        return saturation;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    public float getLuminance() {
        return luminance;
    }

    public void setLuminance(float luminance) {
        this.luminance = luminance;
    }
}
