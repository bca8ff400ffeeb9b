/*
 * Passes calls through to one RoomDatabase; every method except assertNotMainThread forwards
 * unchanged.
 */
package room;

import android.os.Looper;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

/** A Room database under the names the code calls. */
public final class Database {
    public final RoomDatabase database;

    public Database(RoomDatabase database) {
        this.database = database;
    }

    public void assertNotMainThread() {
        // A thread with no looper gets null from myLooper and passes; only the main thread throws.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public void assertNotSuspendingTransaction() {
        database.assertNotSuspendingTransaction();
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    public boolean isOpen() {
        return database.isOpen();
    }

    public boolean inTransaction() {
        return database.inTransaction();
    }

    public android.database.Cursor query(Query query) {
        // A null cancellation signal is passed, so this call offers no way to cancel the query.
        return database.query(query.query, null);
    }

    public InvalidationTracker getInvalidationTracker() {
        return database.getInvalidationTracker();
    }
}
