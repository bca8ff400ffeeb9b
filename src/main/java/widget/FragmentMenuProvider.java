/*
 * Holds the object whose invalidateMenu is to be called when fragment menus need rebuilding.
 * Nothing here calls it.
 */
package widget;

import insets.LifecycleCallback;

/** A fragment manager's menu provider: invalidator.invalidateMenu() invalidates the fragments' menus. */
public final class FragmentMenuProvider implements LifecycleCallback {
    public final Invalidator invalidator;

    public FragmentMenuProvider(Invalidator invalidator) {
        this.invalidator = invalidator;
    }

    public interface Invalidator {
        void invalidateMenu();
    }
}
