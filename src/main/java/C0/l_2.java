/*
 * Wraps a Room table description, built either from this code's column wrappers or from an
 * existing TableInfo, and compares, hashes and prints it through Room's.
 */
package C0;

import androidx.room.util.TableInfo;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A table as Room describes it: its columns, foreign keys and indices. Two descriptions are equal
 * when Room's are.
 */
public final class l_2 {
    public final TableInfo info;

    public l_2(String name, Map columns, Set foreignKeys, Set indices) {
        // A LinkedHashMap keeps the columns in the order the given map iterates them.
        Map<String, TableInfo.Column> roomColumns = new LinkedHashMap<>();
        for (Object entry : columns.entrySet()) {
            Map.Entry column = (Map.Entry) entry;
            // Keys must be Strings and values i_2 wrappers, or the casts throw ClassCastException.
            roomColumns.put((String) column.getKey(), ((i_2) column.getValue()).column);
        }
        this.info = new TableInfo(name, roomColumns, foreignKeys, indices);
    }

    public l_2(TableInfo info) {
        this.info = info;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && info.equals(((l_2) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
