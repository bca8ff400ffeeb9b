/*
 * Resets the layers panel after its hide animation, hiding it and restoring its translation and
 * scale.
 */
package editor;

import android.view.View;

import com.privevel.winsome.baby.activity.MainActivity;

/**
 * Runs when the layers panel's hide animation ends: the panel is hidden and put back in place for
 * the next time it opens.
 */
public final class PanelHiddenCallback implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public PanelHiddenCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        View panel = activity.getLayerBinding().panel;
        // INVISIBLE, unlike GONE, keeps the panel's layout size and position for the next show.
        panel.setVisibility(View.INVISIBLE);
        // The animation leaves the view offset and scaled; setting translationY to 0 and scale to
        // 1 makes the next open start from the rest position.
        panel.setTranslationY(0f);
        panel.setScaleX(1f);
        panel.setScaleY(1f);
    }
}
