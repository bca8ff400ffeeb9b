package com.lanrator.lib.constant.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Bottom sheet behavior in which four overridden hooks always return false for any input.
 */
public class MyBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    public MyBottomSheetBehavior() {
    }

    public MyBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * None of these overrides call super, so the base class logic for these hooks never runs.
     */
    @Override
    public final boolean k(CoordinatorLayout parent, V child, MotionEvent event) {
        return false;
    }

    @Override
    public final boolean n(View nestedScrollingChild) {
        return false;
    }

    @Override
    public final boolean t(CoordinatorLayout coordinatorLayout, V v, View directTargetChild, int nestedScrollAxes, int type) {
        return false;
    }

    @Override
    public final boolean v(CoordinatorLayout parent, V child, MotionEvent event) {
        return false;
    }
}
