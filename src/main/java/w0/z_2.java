/*
 * A RoomDatabase that adopts an opened connection and exposes its invalidation tracker under the
 * app's own tracker type.
 */
package w0;

import androidx.room.RoomDatabase;

import F0.a_2;

/**
 * Room's database under the name the DAO holders use. Its invalidation tracker also runs
 * connection queries as LiveData.
 */
public abstract class z_2 extends RoomDatabase {

    @Override
    public persistence.InvalidationTracker getInvalidationTracker() {
        // The tracker the base class created must be a persistence.InvalidationTracker, or this
        // cast throws.
        return (persistence.InvalidationTracker) super.getInvalidationTracker();
    }

    /**
     * Called when the database opens: keeps it and starts change tracking on it.
     */
    public final void s(a_2 connection) {
        // The database must be stored before the tracker starts, since change tracking runs on the
        // same connection.
        mDatabase = connection.db;
        internalInitInvalidationTracker(connection.db);
    }
}
