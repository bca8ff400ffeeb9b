/*
 * Pairs a Window.Callback with a DecorToolbar it creates around the given Toolbar. Both are fixed
 * after construction.
 */
package panels;

import android.view.Window;

/** A tool bar action bar: its window callback and its decor toolbar. */
public final class PanelHost {
    public final Window.Callback windowCallback;
    public final DecorToolbar decorToolbar;

    public PanelHost(Window.Callback windowCallback, androidx.appcompat.widget.Toolbar toolbar) {
        this.windowCallback = windowCallback;
        this.decorToolbar = new DecorToolbar(toolbar);
    }

    /**
     * A plain holder that wraps the toolbar one more level and adds no behaviour.
     */
    public static final class DecorToolbar {
        public final androidx.appcompat.widget.Toolbar toolbar;

        public DecorToolbar(androidx.appcompat.widget.Toolbar toolbar) {
            this.toolbar = toolbar;
        }
    }
}
