// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package eventtransport;

import android.content.Context;

/** The transport's event store: schema version SCHEMA_VERSION, its database name. */
public final class EventStore {
    public static final int SCHEMA_VERSION = 7;
    public final int version;
    public final Context context;
    public final String name;

    public EventStore(int version, Context context, String name) {
        this.version = version;
        this.context = context;
        this.name = name;
    }
}
