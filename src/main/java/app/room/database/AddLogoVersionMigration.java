package app.room.database;

/**
 * Adds the logoVersion column to the LogoMaster table (default 0).
 */
public final class AddLogoVersionMigration extends A0.a_2 {
    public AddLogoVersionMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    /**
     * Executes the ALTER TABLE statement to add the logoVersion column
     */
    @Override
    public final void a(G0.b_2 db) {
        // SQLite only accepts a new NOT NULL column when it has a default, so DEFAULT 0 is what
        // fills existing LogoMaster rows.
        db.i("ALTER TABLE LogoMaster ADD COLUMN logoVersion INTEGER NOT NULL DEFAULT 0");
    }
}
