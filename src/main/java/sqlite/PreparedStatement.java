package sqlite;

import android.database.Cursor;

import androidx.sqlite.db.SimpleSQLiteQuery;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A statement prepared on a DatabaseConnection: values are bound by 1-based position, step()
 * runs it. A query steps through its rows; any other statement runs once and steps to no row.
 */
public class PreparedStatement implements AutoCloseable {
    protected final DatabaseConnection connection;
    protected final String sql;
    private final ArrayList<Object> args = new ArrayList<>();
    /**
     * Created by the first cursor() call and reused until reset, so every getter reads the row
     * that step last moved to.
     */
    private Cursor cursor;

    public PreparedStatement(DatabaseConnection connection, String sql) {
        this.connection = connection;
        this.sql = sql;
    }

    private void set(int index, Object value) {
        // Pads with nulls up to the index so binds can come out of order: binding index 3 first
        // gives [null, null, v]. An index of 0 or below makes args.set throw.
        while (args.size() < index) {
            args.add(null);
        }
        args.set(index - 1, value);
    }

    public void bindLong(int index, long value) {
        set(index, value);
    }

    public void bindDouble(int index, double value) {
        set(index, value);
    }

    public void bindText(int index, String value) {
        set(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        set(index, value);
    }

    public void bindNull(int index) {
        set(index, null);
    }

    /**
     * A cursor that is already open keeps the values it was run with until reset.
     */
    public void clearBindings() {
        args.clear();
    }

    private boolean isQuery() {
        // Uses the same letter-run verb as executeWrite, so SQL that does not start with one of
        // these four words is treated as a write.
        String verb = DatabaseConnection.firstWord(sql);
        return verb.equals("SELECT") || verb.equals("PRAGMA") || verb.equals("WITH") || verb.equals("VALUES");
    }

    /** The rows of a query, run with the values bound so far. */
    public Cursor cursor() {
        if (cursor == null) {
            // The bindings are captured here, at first use; later binds do not reach this cursor.
            cursor = connection.db.query(new SimpleSQLiteQuery(sql, args.toArray()));
        }
        return cursor;
    }

    /** Runs the statement; for a query, moves to the next row and tells whether there is one. */
    public boolean step() {
        if (isQuery()) {
            // Each step advances the same cursor: the first moves from before the first row to row
            // 0, and false means the rows are used up.
            return cursor().moveToNext();
        }
        // A write runs again on every call with whatever is bound now, and never reports a row.
        connection.executeWrite(sql, args.toArray());
        return false;
    }

    /** Makes the statement ready to run again; the bound values stay. */
    public void reset() {
        // Closing and forgetting the cursor makes the next step or read run the query again with
        // the current bindings.
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
    }

    public int getColumnCount() {
        // Every getter goes through cursor(), so calling one before step runs the query but leaves
        // the cursor before its first row.
        return cursor().getColumnCount();
    }

    public String getColumnName(int index) {
        return cursor().getColumnName(index);
    }

    public long getLong(int index) {
        return cursor().getLong(index);
    }

    public double getDouble(int index) {
        return cursor().getDouble(index);
    }

    public String getText(int index) {
        return cursor().getString(index);
    }

    public byte[] getBlob(int index) {
        return cursor().getBlob(index);
    }

    public boolean isNull(int index) {
        return cursor().isNull(index);
    }

    /** The column's index, or -1; also tries the name in backticks, as Room does. */
    public int getColumnIndex(String name) {
        Cursor rows = cursor();
        int index = rows.getColumnIndex(name);
        if (index < 0) {
            // Example: for name 'id', a column named '`id`' is found on this second lookup; -1
            // remains when neither spelling matches.
            index = rows.getColumnIndex("`" + name + "`");
        }
        return index;
    }

    public int getColumnIndexOrThrow(String name) {
        int index = getColumnIndex(name);
        if (index >= 0) {
            return index;
        }
        // The message lists every column the cursor has, to show which names were available.
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: "
                + Arrays.toString(cursor().getColumnNames()));
    }

    @Override
    public void close() {
        // Only the cursor is released; the bindings and the connection stay as they are.
        reset();
    }
}
