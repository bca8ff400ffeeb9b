/*
 * k passes the connection's db and the table name to TableInfo.read and wraps the result in a
 * C0.l_2.
 */
package com.google.android.gms.internal.play_billing;

/**
 * k reads a table's description for the database's schema check.
 */
public final class m0_2 {
    private m0_2() {
    }

    /** Room's description of a table as the database holds it. */
    public static C0.l_2 k(F0.a_2 connection, String tableName) {
        return new C0.l_2(androidx.room.util.TableInfo.read(connection.db, tableName));
    }
}
