// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package X1;

import android.content.Context;

/** The transport's event store: schema version z, its database name. */
public final class j_2 {
    public static final int z = 7;
    public final int version;
    public final Context context;
    public final String name;

    public j_2(int version, Context context, String name) {
        this.version = version;
        this.context = context;
        this.name = name;
    }
}
