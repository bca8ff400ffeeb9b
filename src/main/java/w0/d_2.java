/*
 * Inserts entities through a statement built from b's SQL, with a filling in each entity's values.
 * e prepares one statement and reuses it for the whole list. f inserts a single entity and reports
 * its row id from the connection's counters. The public wrappers only cast the general connection
 * and statement types to the concrete ones, so they must be given those types.
 */
package w0;

import F0.a_2;
import F0.c_2;

import sqlite.DatabaseConnection;
import sqlite.PreparedStatement;

/**
 * An entity adapter: a binds one entity to a statement, b gives the statement's SQL. e inserts a
 * list, f inserts one and returns its row id. Adapters whose SQL is written at the call site
 * (updates) leave b as it is.
 */
public abstract class d_2 {

    public abstract void a(c_2 statement, Object entity);

    public String b() {
        return null;
    }

    public final void e(a_2 connection, Iterable entities) {
        // A null list prepares nothing.
        if (entities == null) {
            return;
        }
        // One statement is prepared and reused for every entity instead of being prepared once per
        // row.
        c_2 statement = connection.a0(b());
        try {
            for (Object entity : entities) {
                // Null entries are skipped without stopping the rest of the list.
                if (entity != null) {
                    a(statement, entity);
                    statement.W();
                    // Resetting after each run lets the same statement be bound again for the next
                    // entity.
                    statement.reset();
                }
            }
        } finally {
            // Closing in finally releases the statement even when binding or W throws part-way
            // through the list.
            statement.close();
        }
    }

    public final long f(a_2 connection, Object entity) {
        if (entity == null) {
            // A null entity returns -1 without preparing anything, the same value as a row that
            // was not inserted.
            return -1;
        }
        c_2 statement = connection.a0(b());
        try {
            a(statement, entity);
            statement.W();
        } finally {
            statement.close();
        }
        // The counters are read after the statement is closed. No change gives -1; otherwise the
        // connection's last inserted row id is returned.
        return connection.changes == 0 ? -1 : connection.lastInsertRowId;
    }

    public final void insertList(DatabaseConnection connection, Iterable entities) {
        // The connection must really be an a_2, or this throws ClassCastException.
        e((a_2) connection, entities);
    }

    public final long insertReturningId(DatabaseConnection connection, Object entity) {
        return f((a_2) connection, entity);
    }

    public final void bind(PreparedStatement statement, Object entity) {
        a((c_2) statement, entity);
    }
}
