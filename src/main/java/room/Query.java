/*
 * Wraps a pooled RoomSQLiteQuery, which must not be used after release.
 */
package room;

import androidx.room.RoomSQLiteQuery;

/** A pooled query with bound arguments. */
public final class Query {
    public final RoomSQLiteQuery query;

    private Query(RoomSQLiteQuery query) {
        this.query = query;
    }

    /**
     * The arguments come in reverse order to RoomSQLiteQuery.acquire: the count first, then the
     * SQL.
     */
    public static Query acquire(int argumentCount, String sql) {
        return new Query(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    public void release() {
        query.release();
    }
}
