/*
 * Runs database work inside a transaction on the helper's writable database.
 */
package store;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The transport's SQLite event store. */
public final class SqliteEventStore implements EventStore {
    public final SQLiteOpenHelper helper;

    public SqliteEventStore(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    /** Runs the function in one transaction; it is committed only when the function returns. */
    public Object inTransaction(DatabaseFunction function) {
        SQLiteDatabase database = helper.getWritableDatabase();
        database.beginTransaction();
        try {
            Object result = function.apply(database);
            // Success is marked only after apply returns. If apply throws, this step is skipped,
            // endTransaction in finally rolls the work back, and the exception still propagates.
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
