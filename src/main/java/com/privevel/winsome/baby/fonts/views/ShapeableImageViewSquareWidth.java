package com.privevel.winsome.baby.fonts.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.imageview.ShapeableImageView;

public class ShapeableImageViewSquareWidth extends ShapeableImageView {
    // The width spec is used for both dimensions to keep the view square.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is dropped, so a fixed or wrap_content height set in layout has no
        // effect on the size.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    public ShapeableImageViewSquareWidth(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
