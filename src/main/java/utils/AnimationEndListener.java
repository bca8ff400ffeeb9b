/*
 * Runs one action per animation, chosen by kind. With kind 0 it runs at the start; with any other
 * kind it runs at the end. The two callbacks test kind in opposite ways, so only one of them ever
 * runs the action.
 */
package utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Runs the action when the animation ends (kind 1) or starts (kind 0). */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final Runnable action;
    public final int kind;

    public AnimationEndListener(Runnable action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (kind == 0) {
            action.run();
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind != 0) {
            action.run();
        }
    }
}
