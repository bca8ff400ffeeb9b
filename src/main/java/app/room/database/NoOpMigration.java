package app.room.database;

import w0.x_2;

/**
 * Performs no changes on the database.
 */
public final class NoOpMigration extends x_2 {
    /**
     * The empty body leaves every table and row exactly as it was for this version step.
     */
    @Override
    public final void a(G0.b_2 db) {
        // Nothing to change.
    }
}
