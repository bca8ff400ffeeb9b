/*
 * Holds a layout's root view, its kind tag and the one child looked up in it, all fixed at
 * construction.
 */
package app.binding;

import android.view.View;

/**
 * Binding of a layout that holds one looked-up child: kind 9 is an artwork thumbnail cell.
 */
public final class ArtworkItemBinding {
    public final View root;
    public final int kind;
    public final View image;

    public ArtworkItemBinding(View root, int kind, View image) {
        this.root = root;
        this.kind = kind;
        this.image = image;
    }
}
