/*
 * Pairs a z_2 database handle with an InsertStatementBinder fixed to entity type 0.
 */
package app.fonts.db;

import w0.z_2;

public final class EntityInserter {
    public final z_2 database;
    public final InsertStatementBinder insertBinder = new InsertStatementBinder(0);

    public EntityInserter(z_2 database) {
        this.database = database;
    }
}
