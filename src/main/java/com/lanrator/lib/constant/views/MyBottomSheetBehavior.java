/*
 * A bottom sheet behavior that never reacts to the user's touches: it declines to intercept or
 * handle touch events and refuses every nested scroll, so drags on the sheet or on its scrolling
 * content don't move it. The two-argument constructor is the one CoordinatorLayout uses when the
 * behavior is declared through a layout_behavior attribute, and the no-argument one serves
 * creation from code.
 */
package com.lanrator.lib.constant.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class MyBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    public MyBottomSheetBehavior() {
    }

    public MyBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        return false;
    }

    // No BottomSheetBehavior hook of this form in Material 1.9: kept as a plain method.
    public final boolean n(View nestedScrollingChild) {
        return false;
    }

    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V v, View directTargetChild, View target, int nestedScrollAxes, int type) {
        return false;
    }

    @Override
    public final boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        return false;
    }
}
