/*
 * Construction sets the maximum to 100 and converts 23dp and 3dp to pixels. getColor writes the
 * current progress into mHSL's luminance and returns the resulting ARGB, and that luminance stays
 * in mHSL afterwards. updateProgressDrawableThumb hands the bar to a SeekBarThumbTask, passing 0
 * where the saturation bar passes 1.
 */
package com.evrolix.mycolorpicker.views;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.FileUtilsKt;

/**
 * The lightness bar: progress 0..100 is the colour's lightness, with the hue and the other component
 * kept as last set.
 */
public class LightnessSeekBar extends ColorSeekBar {
    int thumbSize;
    int dp3;

    public LightnessSeekBar(Context context) {
        this(context, null, -1);
    }

    public LightnessSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public LightnessSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.thumbSize = FileUtilsKt.systemDpToPx(23);
        this.dp3 = FileUtilsKt.systemDpToPx(3);
        this.setMax(100);
    }

    public int getColor() {
        mHSL.setLuminance(this.getProgress());
        return mHSL.getRGB();
    }

    public void updateProgressDrawableThumb() {
        new SeekBarThumbTask(this, 0).execute();
    }
}
