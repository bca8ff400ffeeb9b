/*
 * A MaterialCardView kept square by its width: the width spec is passed for both dimensions, then
 * the measured width is reused as the height, so the offered height has no effect.
 */
package com.lanrator.lib.constant.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.card.MaterialCardView;

public class CardViewWidth extends MaterialCardView {

    public CardViewWidth(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Square card whose side follows the width spec
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
