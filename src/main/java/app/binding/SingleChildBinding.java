/*
 * Holds a root view, a kind tag and one child, which is stored twice, as view and as recycler, so
 * both names point at the same object.
 */
package app.binding;

import android.view.View;

/**
 * Binding of a layout that holds one looked-up child: kind 10 is an artwork category page (the
 * child is its grid), kind 11 a settings header (the child is the root text view itself).
 */
public final class SingleChildBinding {
    public final View root;
    public final int kind;
    public final View view;
    public final View recycler;

    public SingleChildBinding(View root, int kind, View view) {
        this.root = root;
        this.kind = kind;
        this.view = view;
        // The same object as view; there is no separate lookup.
        this.recycler = view;
    }
}
