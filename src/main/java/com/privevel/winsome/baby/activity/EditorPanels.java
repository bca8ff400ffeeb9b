/*
 * show resets translation and alpha, so a panel left halfway through an animation appears fully in
 * place, then raises it to the top of its parent's drawing order; hide only sets GONE.
 */
package com.privevel.winsome.baby.activity;

import android.view.View;

/**
 * The editor's bottom panels: show brings one up above the tool bar, hide takes it away.
 */
public final class EditorPanels {
    private EditorPanels() {
    }

    /** Shows the panel above the tool bar. */
    public static void show(View panel) {
        panel.setTranslationY(0f);
        panel.setAlpha(1f);
        panel.setVisibility(View.VISIBLE);
        panel.bringToFront();
    }

    /** Hides the panel. */
    public static void hide(View panel) {
        panel.setVisibility(View.GONE);
    }
}
