/*
 * Hue slider: its progress, capped at 360, is written into the hue of the colour held in mHSL,
 * while saturation and lightness stay as the last setColor left them. onSizeChanged rebuilds the
 * track from a fixed palette of hues. getColor and getHue copy the current progress into mHSL
 * before reading it. updateProgressDrawableThumb passes the resulting colour to HueThumbTask,
 * which recolours the thumb.
 */
package com.evrolix.mycolorpicker.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Keep;

import com.evrolix.mycolorpicker.utility.HSLColor;

import theme.ThemeColors;

import app.ui.FileUtilsKt;

/*
 * 色相控制条
 */
@Keep
public class HueSeekBar extends ColorSeekBar {
    /**
     * Thumb size and stroke width in pixels, read by HueThumbTask; the drawn thumb measures
     * thumbSize + dp3 across.
     */
    int thumbSize;
    int dp3;
    int colorRing;


    public HueSeekBar(Context context) {
        this(context, null, -1);
    }

    public HueSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public HueSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initBar(context);
    }


    public void initBar(Context context) {
        this.thumbSize = FileUtilsKt.systemDpToPx(23);
        this.dp3 = FileUtilsKt.systemDpToPx(3);
        this.colorRing = ThemeColors.resolveColor(this, 0x7f040124);
    }

    public void initWithColor(int color) {
        // Max is raised before progress is set, so a hue such as 200 is not clamped to
        // ProgressBar's default maximum of 100.
        this.setMax(360);
        this.setColor(color);
        // The hue is truncated to a whole number, so 200.7 becomes progress 200.
        int progress = (int) this.mHSL.getHue();
        this.setProgress(progress, true);
    }

    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // Base colour for the palette; every track colour is this colour rotated.
        HSLColor color = new HSLColor(0.0F, 100.0F, 50.0F);
        // 24 hues spaced 15 degrees apart around the colour wheel
        int[] palette = new int[24];
        for (int i = 0; i < palette.length; ++i) {
            palette[i] = color.rotate(i * 15);
        }

        // The track is rebuilt for the new size, and max is set to 360 again after the progress
        // drawable is replaced.
        Drawable drawable = HueGradient.track(w, h, palette);
        this.setProgressDrawable(drawable);
        this.setMax(360);
    }

    public int getColor() {
        // Progress overwrites the hue before conversion, so at progress 120 this returns the
        // stored colour at hue 120.
        mHSL.setHue(this.getProgress());
        return mHSL.getRGB();
    }

    public float getHue() {
        mHSL.setHue(this.getProgress());
        return mHSL.getHue();
    }

    public void setColor(int rgb) {
        // Only mHSL is replaced; the slider position is not moved, which is why initWithColor
        // follows this with setProgress.
        this.mHSL = new HSLColor(HSLColor.fromRGB(rgb));
    }

    public float getSaturation() {
        return mHSL.getSaturation();
    }

    public float getLightness() {
        return mHSL.getLuminance();
    }

    public void setColor(HSLColor hsl) {
        // Stores the given object itself as mHSL.
        mHSL = hsl;
    }

    public void setInitProgress(int hue) {
        this.setMax(360);
        this.setProgress(hue);
    }

    @SuppressLint({"StaticFieldLeak"})
    public void updateProgressDrawableThumb() {
        // The thumb colour follows the current slider position through getColor.
        this.updateProgressDrawableThumb(this.getColor());
    }

    @SuppressLint({"StaticFieldLeak"})
    public void updateProgressDrawableThumb(int color) {
        // A new task is created on each call because an AsyncTask instance can be executed only
        // once.
        HueThumbTask task = new HueThumbTask(this, color);
        task.execute();
    }
}
