/*
 * Holds four views by reference, set once in the constructor; any view type fits because all four
 * fields are typed View.
 */
package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * The saved-logo item's views (layout item_home_logo): w the card (root), x the options icon, y
 * the thumbnail, z the spinner.
 */
public final class ve {
    public final View w;
    public final View x;
    public final View y;
    public final View z;

    public ve(View w, View x, View y, View z) {
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
