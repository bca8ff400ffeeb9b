package com.privevel.winsome.baby.fonts.views;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import recycler.RecyclerState;
import recycler.ViewRecycler;

public final class MyLayoutManager extends StaggeredGridLayoutManager {
    public MyLayoutManager(int i) {
        super(i);
    }

    // Layout failures are ignored instead of crashing.
    @Override
    public final void onLayoutChildren(ViewRecycler recycler, RecyclerState state) {
        try {
            // Any exception thrown here is swallowed and never logged or rethrown.
            Y0(recycler, state, true);
        } catch (Exception unused) {
        }
    }
}
