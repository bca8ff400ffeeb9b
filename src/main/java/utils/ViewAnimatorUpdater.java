/*
 * Called on every animation frame: it reads the animator's current value and applies it to the
 * view. The value is cast to Float, so the animator must produce floats. Kind 0 sets translationY,
 * and any other kind sets scaleX and scaleY to the same value.
 */
package utils;

import android.animation.ValueAnimator;
import android.view.View;

/** Applies an animator's value to a view: kind 0 moves it down by the value, kind 1 scales it. */
public final class ViewAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int kind;

    public ViewAnimatorUpdater(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        if (kind == 0) {
            view.setTranslationY(value);
        } else {
            view.setScaleX(value);
            view.setScaleY(value);
        }
    }
}
