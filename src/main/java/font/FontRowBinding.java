/*
 * Builds a font panel row in code: a fixed-size FrameLayout holding an auto-resizing text view
 * that fills the row and centres the title.
 */
package font;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.flexbox.FlexboxLayoutManager;

import com.lanrator.lib.constant.views.AutoResizeTextView;

/** A row of the editor's font panel: the font's title drawn in the font itself. */
public final class FontRowBinding {
    public final FrameLayout root;
    public final AutoResizeTextView textView;

    public FontRowBinding(FrameLayout root, AutoResizeTextView textView) {
        this.root = root;
        this.textView = textView;
    }

    public static FontRowBinding inflate(ViewGroup parent) {
        // Sizes are in dp, turned into pixels by the display density and truncated. At density
        // 2.75, the 140 by 48 dp row becomes 385 by 132 px.
        float density = parent.getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(parent.getContext());
        // The panel's list is laid out by a FlexboxLayoutManager, which needs its own params.
        root.setLayoutParams(new FlexboxLayoutManager.LayoutParams((int) (140 * density), (int) (48 * density)));
        AutoResizeTextView textView = new AutoResizeTextView(parent.getContext());
        // 18 is in scaled pixels, the unit setTextSize(float) takes, so the text follows the
        // user's font scale.
        textView.setTextSize(18f);
        textView.setGravity(Gravity.CENTER);
        root.addView(textView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new FontRowBinding(root, textView);
    }
}
