/*
 * Connects an Animator's lifecycle to an AnimationEndAction. Start and repeat events are only
 * passed to V6.i_2.e, while end and cancel also call onFinish on the held action.
 */
package app.ui;

import app.editor.AnimationEndAction;

import android.animation.Animator;

/**
 * Runs the AnimationEndAction when the animation ends or is cancelled.
 */
public final class AnimatorCallbackListener implements Animator.AnimatorListener {
    // Every kind reacts the same way.
    public final int kind;
    public final AnimationEndAction previewAnimator;

    public AnimatorCallbackListener(AnimationEndAction previewAnimator, int kind) {
        this.kind = kind;
        this.previewAnimator = previewAnimator;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        V6.i_2.e("animation", animation);
        // Android's Animator also reports the end after a cancel, so a cancelled animation reaches
        // onFinish twice; the action has to cope with repeat calls.
        this.previewAnimator.onFinish();
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        V6.i_2.e("animation", animation);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        V6.i_2.e("animation", animation);
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        V6.i_2.e("animation", animation);
        this.previewAnimator.onFinish();
    }
}
