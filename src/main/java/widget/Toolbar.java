package widget;

import java.util.concurrent.CopyOnWriteArrayList;

import app.dispatch2.DispatchAdapter;

/**
 * The menu state of an appcompat Toolbar as the menu callbacks read it: w its menu view (P the
 * presenter), f0 the menu host helper, n0 the chained menu callback, h0 the item click listener.
 */
public final class Toolbar {
    public final androidx.appcompat.widget.Toolbar view;
    public final MenuViewHolder w = new MenuViewHolder();
    public final MenuHostHelper f0 = new MenuHostHelper();
    public DispatchAdapter n0;
    public PopupMenuHolder h0;

    public Toolbar(androidx.appcompat.widget.Toolbar view) {
        this.view = view;
    }

    public static final class MenuViewHolder {
        public androidx.appcompat.widget.b_2 P;
    }

    /** Menu providers (b); a() asks them whether one handled the item. */
    public static final class MenuHostHelper {
        public final CopyOnWriteArrayList b = new CopyOnWriteArrayList();
        public boolean handled;

        public boolean a() {
            return handled;
        }
    }
}
