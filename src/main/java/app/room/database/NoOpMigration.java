package app.room.database;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Performs no changes on the database.
 */
public final class NoOpMigration extends RoomDatabase.Callback {
    /**
     * The empty body leaves every table and row exactly as it was for this version step.
     */
    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        // Nothing to change.
    }
}
