/*
 * Database connection over a SupportSQLiteDatabase whose a0 passes the SQL straight to prepare and
 * returns the statement it gives.
 */
package F0;

import androidx.sqlite.db.SupportSQLiteDatabase;

import sqlite.DatabaseConnection;

/**
 * The connection under the name the generated DAO code uses; a0 prepares a statement.
 */
public class a_2 extends DatabaseConnection {
    public a_2(SupportSQLiteDatabase db) {
        super(db);
    }

    public final c_2 a0(String sql) {
        return prepare(sql);
    }
}
