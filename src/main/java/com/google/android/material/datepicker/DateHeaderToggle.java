/*
 * toggle reads only the day view's visibility. If the day view is visible, it is hidden and the
 * year view shown; otherwise the reverse happens, so the two views always end up opposite.
 */
package com.google.android.material.datepicker;

import android.view.View;

/** The date picker's header toggle: toggle() switches between the day grid and the year list. */
public final class DateHeaderToggle {
    public final View dayView;
    public final View yearView;

    public DateHeaderToggle(View dayView, View yearView) {
        this.dayView = dayView;
        this.yearView = yearView;
    }

    public final void toggle() {
        boolean days = dayView.getVisibility() == View.VISIBLE;
        dayView.setVisibility(days ? View.GONE : View.VISIBLE);
        yearView.setVisibility(days ? View.VISIBLE : View.GONE);
    }
}
