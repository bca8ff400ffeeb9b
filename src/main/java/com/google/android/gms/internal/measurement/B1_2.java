/*
 * Both methods are static one-liners. Example for i: value 75 with a range of 0..2 gives 0 + 2 ×
 * 0.75 = 1.5, which the cast truncates to 1; a value of 150 is clamped to 100 and gives max.
 */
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

    /**
     * i: a filter preset's 0..100 field (50 neutral) mapped onto min..max, so 50 gives the middle
     * of the range; values outside 0..100 are kept within it.
     */
    public static int i(int value, float min, float max) {
        float fraction = Math.max(0f, Math.min(100f, value)) / 100f;
        return (int) (min + (max - min) * fraction);
    }
}
