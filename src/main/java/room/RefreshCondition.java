/*
 * Holds only the database to check, and declares no check of its own.
 */
package room;

/** Whether a live query must wait: the database is closed or in a transaction. */
public final class RefreshCondition {
    public final Database database;

    public RefreshCondition(Database database) {
        this.database = database;
    }
}
