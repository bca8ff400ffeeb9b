/*
 * Stores only the view and two listener slots; getSelectedItemId reads the view on every call, and
 * B and A stay null until they are set.
 */
package com.google.android.material.navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import navigation.MenuItemFilter;

/** A navigation bar with its listeners: B on reselection, A on selection. */
public final class NavigationBarListeners {
    public final BottomNavigationView view;
    public Object B;
    public MenuItemFilter A;

    public NavigationBarListeners(BottomNavigationView view) {
        this.view = view;
    }

    public int getSelectedItemId() {
        return view.getSelectedItemId();
    }
}
