/*
 * Subclasses write their progress into one component of mHSL and convert the result back to ARGB.
 * mHSL starts at hue 0, saturation 100 and lightness 50, which is full red.
 */
package com.evrolix.mycolorpicker.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.evrolix.mycolorpicker.utility.HSLColor;

/**
 * Base of the colour bars: a seek bar that keeps the colour it edits as an HSLColor.
 */
public class ColorSeekBar extends AppCompatSeekBar {
    public HSLColor mHSL = new HSLColor(0.0F, 100.0F, 50.0F);

    public ColorSeekBar(Context context, AttributeSet attrs, int defStyle) {
        // A negative style (the subclasses pass -1) means the platform's seek bar style.
        super(context, attrs, defStyle > 0 ? defStyle : android.R.attr.seekBarStyle);
    }
}
