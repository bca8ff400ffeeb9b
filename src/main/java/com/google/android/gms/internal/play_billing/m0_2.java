package com.google.android.gms.internal.play_billing;

import android.view.View;

/**
 * The editor's bottom panel helper: m shows a panel, g hides it. k reads a table's description for
 * the database's schema check.
 */
public final class m0_2 {
    private m0_2() {
    }

    /** Shows the panel above the tool bar. */
    public static void m(View panel) {
        panel.setTranslationY(0f);
        panel.setAlpha(1f);
        panel.setVisibility(View.VISIBLE);
        panel.bringToFront();
    }

    /** Hides the panel. */
    public static void g(View panel) {
        panel.setVisibility(View.GONE);
    }

    /** Room's description of a table as the database holds it. */
    public static C0.l_2 k(F0.a_2 connection, String tableName) {
        return new C0.l_2(androidx.room.util.TableInfo.read(connection.db, tableName));
    }
}
