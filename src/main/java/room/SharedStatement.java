/*
 * Lends one cached compiled statement to one user at a time, and compiles a fresh one for anyone
 * who asks while it is out; the AtomicBoolean marks it as taken.
 */
package room;

import java.util.concurrent.atomic.AtomicBoolean;

import sqlite.FrameworkStatement;

/** A statement compiled once and shared while it is not in use. */
public final class SharedStatement {
    public final Database database;
    public final String sql;
    private final AtomicBoolean lock = new AtomicBoolean(false);
    private FrameworkStatement statement;

    public SharedStatement(Database database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    public FrameworkStatement createStatement() {
        return new FrameworkStatement(database.database.compileStatement(sql));
    }

    public FrameworkStatement acquire() {
        database.assertNotMainThread();
        // A second caller gets its own statement while the shared one is taken, instead of
        // waiting.
        if (!lock.compareAndSet(false, true)) {
            return createStatement();
        }
        // The shared statement is compiled on the first acquire that wins the lock, then kept.
        if (statement == null) {
            statement = createStatement();
        }
        return statement;
    }

    public void release(FrameworkStatement released) {
        // Only the shared statement frees the lock; releasing a fresh one changes nothing.
        if (released == statement) {
            lock.set(false);
        }
    }
}
