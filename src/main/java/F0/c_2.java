/*
 * Prepared statement whose short-named methods forward one to one to binding, stepping and text
 * reads.
 */
package F0;

import sqlite.DatabaseConnection;
import sqlite.PreparedStatement;

/**
 * The prepared statement under the names the generated DAO code uses: b binds a long, t a text,
 * d a null; W steps; K reads a text column.
 */
public class c_2 extends PreparedStatement {
    public c_2(DatabaseConnection connection, String sql) {
        super(connection, sql);
    }

    public final void b(int index, long value) {
        // The index reaches bindLong as given; no shift is applied here.
        bindLong(index, value);
    }

    public final void t(int index, String value) {
        bindText(index, value);
    }

    public final void d(int index) {
        bindNull(index);
    }

    public final boolean W() {
        // Returns step's result as is; no row state is kept here.
        return step();
    }

    public final String K(int index) {
        return getText(index);
    }
}
