/*
 * Arranges RecyclerView items in a vertical staggered grid.
 */
package com.privevel.winsome.baby.fonts.views;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.recyclerview.widget.RecyclerView;

public final class MyLayoutManager extends StaggeredGridLayoutManager {
    public MyLayoutManager(int i) {
        // i is the span count, so MyLayoutManager(2) lays items out in two columns.
        super(i, StaggeredGridLayoutManager.VERTICAL);
    }

    // Layout failures are ignored instead of crashing.
    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception unused) {
        }
    }
}
