/*
 * Returns a framework SQLiteDatabase. The ":memory:" name must match exactly; any other name is
 * opened or created as a file path.
 */
package room;

import android.database.sqlite.SQLiteDatabase;

/** Opens SQLite connections by file name (":memory:" for an in-memory one). */
public final class ConnectionFactory {
    public SQLiteDatabase open(String fileName) {
        // Calling equals on the literal keeps a null name out of this branch.
        if (":memory:".equals(fileName)) {
            return SQLiteDatabase.create(null);
        }
        return SQLiteDatabase.openOrCreateDatabase(fileName, null);
    }
}
