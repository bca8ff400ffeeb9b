/*
 * Settings record for building an open helper. The context, database name, callback and the two
 * flags are fixed at construction; writeAheadLoggingEnabled stays mutable and starts false.
 */
package sqlite;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** The settings of a framework SQLite open helper, used when the helper is first built. */
public final class FrameworkOpenHelper {
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;
    /**
     * Non-final, unlike the other settings, so it can be set after construction and before the
     * helper is built.
     */
    public boolean writeAheadLoggingEnabled;

    public FrameworkOpenHelper(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }
}
