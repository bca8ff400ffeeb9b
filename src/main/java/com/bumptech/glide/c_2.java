/*
 * Passes the SQL straight to the connection's db.execSQL; the class has no instances.
 */
package com.bumptech.glide;

import F0.a_2;

/**
 * Runs one SQL statement that takes no values on a connection.
 */
public final class c_2 {
    private c_2() {
    }

    public static void f(a_2 connection, String sql) {
        connection.db.execSQL(sql);
    }
}
