/*
 * Immutable holder with two constructors for two separate uses. One fills root and button and
 * leaves kind 0 and target null; the other fills kind and target and leaves root and button null.
 */
package shared;

import android.view.View;

/**
 * Two small roles: the font manager's "add from device" placeholder (root and its button), and
 * kind 23, the installed-fonts adapter's handle on its FontManagerActivity (target).
 */
public final class AppContext {
    public final Object root;
    public final View button;
    public final int kind;
    public final Object target;

    public AppContext(Object root, View button) {
        this.root = root;
        this.button = button;
        this.kind = 0;
        this.target = null;
    }

    public AppContext(int kind, Object target) {
        this.root = null;
        this.button = null;
        this.kind = kind;
        this.target = target;
    }
}
