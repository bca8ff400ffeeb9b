/*
 * Adds dropped log events to a counter, schedules the next send time for a target, and opens a
 * deferred native session. apply, execute and handle each read first, second and value in their
 * own way. apply runs against an SQLiteDatabase, execute against an Uploader's event store, and
 * handle against a provider's component.
 */
package app.logging.crashlytics;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import inject.ValueProvider;
import inject.ProviderHandler;
import events.DropReason;
import shared.SessionData;
import store.DatabaseFunction;
import store.EventStore;
import store.NextCallTimeRecorder;
import store.SqliteEventStore;
import sync.GuardedAction;
import runtime.SendContext;
import runtime.SendRuntime.Uploader;

// One class serves three callbacks; what the fields hold depends on the constructor used.
public final class DeferredNativeSession implements ProviderHandler, GuardedAction, DatabaseFunction {
    public final Object first;
    public final Object second;
    /**
     * Holds the number of dropped events in apply, the delay added to the clock in execute, and
     * the session timestamp in handle.
     */
    public final long value;

    public DeferredNativeSession(long value, Object first, Object second) {
        this.first = first;
        this.second = second;
        this.value = value;
    }

    @Override
    public Object apply(Object o) {
        String[] args = new String[2];
        String logSource = (String) this.first;
        args[0] = logSource;
        DropReason dropReason = (DropReason) this.second;
        SQLiteDatabase database = (SQLiteDatabase) o;
        int reasonCode = dropReason.code;
        args[1] = Integer.toString(reasonCode);
        // Only whether a row exists matters, so the query selects a constant. The cursor is closed
        // right after its rows are counted.
        Cursor cursor = database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);
        boolean exists;
        try {
            exists = cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
        long droppedCount = this.value;
        // With no row yet for this source and reason, one is inserted with value as the starting
        // count.
        if (!exists) {
            ContentValues values = new ContentValues();
            values.put("log_source", logSource);
            values.put("reason", Integer.valueOf(reasonCode));
            values.put("events_dropped_count", Long.valueOf(droppedCount));
            database.insert("log_event_dropped", null, values);
            return null;
        }
        // Otherwise the count grows in place, for example 5 stored plus a value of 3 gives 8.
        // value is a long, so it is concatenated as a plain number, while source and reason stay
        // bound parameters.
        database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + droppedCount
                + " WHERE log_source = ? AND reason = ?", new String[]{logSource, Integer.toString(reasonCode)});
        return null;
    }

    @Override
    public Object execute() {
        Uploader uploader = (Uploader) this.first;
        SendContext target = (SendContext) this.second;
        EventStore eventStore = uploader.eventStore;
        // The delay is relative to now: a clock reading of 1,000 plus a value of 500 gives 1,500.
        long nextCallTime = uploader.clock.now() + value;
        SqliteEventStore sqliteEventStore = (SqliteEventStore) eventStore;
        sqliteEventStore.getClass();
        // The time is recorded inside the store's transaction through NextCallTimeRecorder.
        sqliteEventStore.inTransaction(new NextCallTimeRecorder(nextCallTime, target));
        return null;
    }

    @Override
    public void handle(ValueProvider nativeComponentProvider) {
        // Runs once the component is available. The provided component is cast to
        // NativeSessionDelegate, and the stored id, timestamp and data are passed through.
        String sessionId = (String) this.first;
        SessionData sessionData = (SessionData) this.second;
        ((NativeSessionDelegate) nativeComponentProvider.get()).openSession(sessionId, value, sessionData);
    }

    /**
     * Used for the deferred session open, where value is the session timestamp.
     */
    public DeferredNativeSession(String sessionId, long value, SessionData sessionData) {
        this.first = sessionId;
        this.value = value;
        this.second = sessionData;
    }
}
