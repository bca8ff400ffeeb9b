/*
 * Immutable holder of a root view, a kind number and a second view, all stored as passed.
 */
package bindings;

import android.view.View;

/**
 * Binding of a settings button row: the root is the button itself (kind 11).
 */
public final class ButtonItemBinding {
    public final View root;
    public final int kind;
    public final View view;

    public ButtonItemBinding(View root, int kind, View view) {
        this.root = root;
        this.kind = kind;
        this.view = view;
    }
}
