/*
 * Gathers the menu-related state of a toolbar so menu callbacks can reach it in one place. The
 * menu view and host helper are created with the object; the two callbacks are null until
 * assigned. menuView.presenter is also null until set.
 */
package widget;

import java.util.concurrent.CopyOnWriteArrayList;

import app.dispatch2.DispatchAdapter;

/**
 * The menu state of an appcompat Toolbar as the menu callbacks read it: its menu view (with the
 * presenter), the menu host helper, the chained menu callback and the item click listener.
 */
public final class Toolbar {
    public final androidx.appcompat.widget.Toolbar view;
    public final MenuViewHolder menuView = new MenuViewHolder();
    public final MenuHostHelper menuHostHelper = new MenuHostHelper();
    public DispatchAdapter menuBuilderCallback;
    public PopupMenuHolder onMenuItemClickListener;

    public Toolbar(androidx.appcompat.widget.Toolbar view) {
        this.view = view;
    }

    public static final class MenuViewHolder {
        public OverflowPresenter presenter;
    }

    /** Menu providers; onMenuItemSelected() asks them whether one handled the item. */
    public static final class MenuHostHelper {
        /**
         * A copy-on-write list, so providers can be added or removed while another thread is
         * iterating it, at the cost of a copy per change.
         */
        public final CopyOnWriteArrayList providers = new CopyOnWriteArrayList();
        public boolean handled;

        /**
         * Returns the handled flag as it was last set; the providers list is not read here.
         */
        public boolean onMenuItemSelected() {
            return handled;
        }
    }
}
