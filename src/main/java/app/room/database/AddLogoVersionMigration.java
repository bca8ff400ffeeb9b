package app.room.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Adds the logoVersion column to the LogoMaster table (default 0).
 */
public final class AddLogoVersionMigration extends Migration {
    public AddLogoVersionMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    /**
     * Executes the ALTER TABLE statement to add the logoVersion column
     */
    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // SQLite only accepts a new NOT NULL column when it has a default, so DEFAULT 0 is what
        // fills existing LogoMaster rows.
        db.execSQL("ALTER TABLE LogoMaster ADD COLUMN logoVersion INTEGER NOT NULL DEFAULT 0");
    }
}
