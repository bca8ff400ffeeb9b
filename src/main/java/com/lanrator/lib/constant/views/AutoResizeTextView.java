/*
 * Locks the text to one line, then turns on uniform auto-sizing from 8sp up to the XML text size
 * converted back to sp, but at least 9sp, in 1sp steps. For example, a 48px text size at a
 * scaledDensity of 3 sets the ceiling at 16sp.
 */
package com.lanrator.lib.constant.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

/**
 * A text view whose text shrinks (down to 8sp) to fit its box, as the font previews need for
 * long names in wide fonts.
 */
public class AutoResizeTextView extends AppCompatTextView {
    public AutoResizeTextView(Context context) {
        this(context, null);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(1);
        int max = Math.max(9, Math.round(getTextSize() / getResources().getDisplayMetrics().scaledDensity));
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 8, max, 1, TypedValue.COMPLEX_UNIT_SP);
    }
}
