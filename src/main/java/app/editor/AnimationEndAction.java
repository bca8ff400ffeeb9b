/*
 * Resets the layers panel of the given MainActivity to translation zero and alpha one when
 * onFinish is called. onFinish never reads kind, so every instance does the same.
 */
package app.editor;

import android.view.View;

import com.privevel.winsome.baby.activity.MainActivity;

/**
 * Runs when a panel animation ends. Kind 1: the layers panel has slid in, so it is left fully in
 * place and opaque (a cancelled animation would otherwise leave it half shown).
 */
public final class AnimationEndAction {
    public final MainActivity activity;
    public final int kind;

    public AnimationEndAction(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final void onFinish() {
        View panel = activity.getLayerBinding().panel;
        // Both values are set outright rather than taken from the animator, so the end state is
        // the same however far the animation got.
        panel.setTranslationY(0f);
        panel.setAlpha(1f);
    }
}
