/*
 * Thin wrapper that forwards executeUpdateDelete to the compiled SupportSQLiteStatement and
 * returns the affected-row count it reports.
 */
package sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

/** A compiled statement. */
public final class FrameworkStatement {
    public final SupportSQLiteStatement statement;

    public FrameworkStatement(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
