package com.google.android.gms.internal.measurement;

import sqlite.DatabaseConnection;

/**
 * d: how many rows the last write on the connection changed.
 */
public final class B1_2 {
    private B1_2() {
    }

    public static int d(DatabaseConnection connection) {
        return connection.changes;
    }

    /** i: the value kept within min..max (a filter preset's field within its range). */
    public static int i(int value, float min, float max) {
        return (int) Math.max(min, Math.min(max, value));
    }
}
