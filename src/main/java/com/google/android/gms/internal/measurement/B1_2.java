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
}
