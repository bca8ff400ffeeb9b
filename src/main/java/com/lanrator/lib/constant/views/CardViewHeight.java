/*
 * A MaterialCardView kept square by its height: the height spec is used to measure both sides,
 * then the measured height is set as the width too, so whatever width the parent offers is
 * ignored.
 */
package com.lanrator.lib.constant.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.card.MaterialCardView;

public class CardViewHeight extends MaterialCardView {

    public CardViewHeight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Square card whose side follows the height spec
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredHeight());
    }

}
