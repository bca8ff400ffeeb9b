/*
 * Creates one Room database lazily and caches it in a static INSTANCE field.
 */
package app.room.database;

import android.content.Context;

import androidx.room.Room;

import com.privevel.winsome.baby.room.database.WinsomeDatabase;

/**
 * Builds the app's Room database once, with the migration from version 1 to 2, and keeps it in
 * WinsomeDatabase.INSTANCE.
 */
public final class DatabaseBuilder {
    public static final String NAME = "logo_database";

    public final WinsomeDatabase getInstance(Context context) {
        WinsomeDatabase instance = WinsomeDatabase.INSTANCE;
        if (instance != null) {
            return instance;
        }
        synchronized (this) {
            // The unlocked read returns quickly once the database exists, and this second check
            // under the lock stops two threads that both saw null from building it twice.
            if (WinsomeDatabase.INSTANCE == null) {
                // The application context keeps the database from holding on to an activity, and
                // the 1-to-2 migration lets a version-1 file be opened.
                WinsomeDatabase.INSTANCE = Room.databaseBuilder(context.getApplicationContext(), WinsomeDatabase.class, NAME)
                        .addMigrations(WinsomeDatabase.MIGRATION_1_2)
                        .build();
            }
            return WinsomeDatabase.INSTANCE;
        }
    }
}
