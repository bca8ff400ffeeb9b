package com.google.android.material.datepicker;

import android.view.View;

/** The date picker's header toggle: I() switches between the day grid and the year list. */
public final class l_2 {
    public final View dayView;
    public final View yearView;

    public l_2(View dayView, View yearView) {
        this.dayView = dayView;
        this.yearView = yearView;
    }

    public final void I() {
        boolean days = dayView.getVisibility() == View.VISIBLE;
        dayView.setVisibility(days ? View.GONE : View.VISIBLE);
        yearView.setVisibility(days ? View.VISIBLE : View.GONE);
    }
}
