/*
 * Animator update listener that copies each animated Float onto one property of one view, chosen
 * by kind.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.View;

/** Applies an animator's value to a view: kind 2 moves it down by the value, kind 3 sets its alpha. */
public final class ViewPropertyUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int kind;

    public ViewPropertyUpdater(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Assumes a float animator; an int animator would throw ClassCastException here.
        float value = (Float) animation.getAnimatedValue();
        // Any kind other than 2 sets alpha.
        if (kind == 2) {
            view.setTranslationY(value);
        } else {
            view.setAlpha(value);
        }
    }
}
