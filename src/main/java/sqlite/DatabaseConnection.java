/*
 * Wraps a SupportSQLiteDatabase so statements can run on it. prepare builds an F0.c_2 over this
 * connection and the SQL. executeWrite binds values by position and chooses how to run the
 * statement from its first SQL keyword. It stores the changed-row count and the last row id in
 * plain, unsynchronized fields that describe only the latest write.
 */
package sqlite;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Locale;

/**
 * One open connection to a Room database, as the DAO code uses it: statements are prepared on
 * it and run one step at a time. Hands on to the SupportSQLiteDatabase that Room opened.
 */
public class DatabaseConnection {
    public final SupportSQLiteDatabase db;
    // What the last write on this connection did, read back by getTotalChangedRows and
    // getLastInsertedRowId.
    public int changes;
    /**
     * -1 until an insert runs, and -1 again after an insert that failed, since executeInsert
     * reports failure as -1.
     */
    public long lastInsertRowId = -1;

    public DatabaseConnection(SupportSQLiteDatabase db) {
        this.db = db;
    }

    public F0.c_2 prepare(String sql) {
        return new F0.c_2(this, sql);
    }

    /** Runs one write statement with its bound values and records its changes. */
    final void executeWrite(String sql, Object[] args) {
        SupportSQLiteStatement statement = db.compileStatement(sql);
        try {
            // SQLite binding positions are 1-based, so args[0] goes to position 1.
            for (int i = 0; i < args.length; i++) {
                Object value = args[i];
                if (value == null) {
                    statement.bindNull(i + 1);
                } else if (value instanceof Long) {
                    statement.bindLong(i + 1, (Long) value);
                } else if (value instanceof Double) {
                    statement.bindDouble(i + 1, (Double) value);
                } else if (value instanceof byte[]) {
                    statement.bindBlob(i + 1, (byte[]) value);
                } else {
                    statement.bindString(i + 1, value.toString());
                }
            }
            // The verb picks the call: inserts need executeInsert for the row id, and updates and
            // deletes need executeUpdateDelete for the count.
            String verb = firstWord(sql);
            if (verb.equals("INSERT") || verb.equals("REPLACE")) {
                lastInsertRowId = statement.executeInsert();
                // An insert changes one row, or none when executeInsert reports -1.
                changes = lastInsertRowId == -1 ? 0 : 1;
            } else if (verb.equals("UPDATE") || verb.equals("DELETE")) {
                changes = statement.executeUpdateDelete();
            } else {
                // Any other statement, such as CREATE, leaves changes and lastInsertRowId as the
                // previous write left them.
                statement.execute();
            }
        } finally {
            try {
                // Closing in finally releases the compiled statement even when binding or
                // execution throws; a failure in close is swallowed so it cannot hide the original
                // exception.
                statement.close();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Example: '  insert into t' trims to 'insert into t' and the letter run stops at the space,
     * giving 'INSERT'. SQL that starts with a non-letter, such as '(SELECT' or a comment, gives
     * ''.
     */
    static String firstWord(String sql) {
        String trimmed = sql.trim();
        int end = 0;
        while (end < trimmed.length() && Character.isLetter(trimmed.charAt(end))) {
            end++;
        }
        return trimmed.substring(0, end).toUpperCase(Locale.ROOT);
    }
}
