/*
 * Wraps one Room column description so that equality, hashing and printing all defer to Room's own
 * Column.
 */
package C0;

import androidx.room.util.TableInfo;

/**
 * One column of a table as Room describes it (position in the primary key, where the
 * description came from, name, type, default value, NOT NULL).
 */
public final class i_2 {
    public final TableInfo.Column column;

    public i_2(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        // The argument order differs from Room's constructor: name, type and notNull move ahead of
        // key position, default value and origin.
        this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && column.equals(((i_2) other).column);
    }

    @Override
    public int hashCode() {
        return column.hashCode();
    }

    @Override
    public String toString() {
        return column.toString();
    }
}
