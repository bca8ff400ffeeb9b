/*
 * Upserts the next_request_ms of one transport_contexts row, keyed by backend name and priority
 * ordinal. It tries an update first and inserts only when no row changed. It casts its argument to
 * SQLiteDatabase, which is what SqliteEventStore.inTransaction passes.
 */
package store;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import runtime.SendContext;

/** Stores the next time a backend and priority may be called, adding the row when it is new. */
public final class NextCallTimeRecorder implements DatabaseFunction {
    public final long nextCallTime;
    public final SendContext target;

    public NextCallTimeRecorder(long nextCallTime, SendContext target) {
        this.nextCallTime = nextCallTime;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        SQLiteDatabase database = (SQLiteDatabase) o;
        ContentValues values = new ContentValues();
        values.put("next_request_ms", Long.valueOf(nextCallTime));
        // Priority is matched as its enum ordinal in text form, so reordering SendPriority's
        // constants would change which row matches.
        String[] args = {target.backendName, Integer.toString(target.priority.ordinal())};
        if (database.update("transport_contexts", values, "backend_name = ? and priority = ?", args) < 1) {
            // The same ContentValues gains the two key columns, so the insert writes all three
            // values.
            values.put("backend_name", target.backendName);
            values.put("priority", Integer.valueOf(target.priority.ordinal()));
            database.insert("transport_contexts", null, values);
        }
        return null;
    }
}
