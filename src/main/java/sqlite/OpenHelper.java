/*
 * An SQLiteOpenHelper whose create and upgrade callbacks only store the database they receive in
 * the shared Holder. The schema version comes from the support callback's version field, and the
 * superclass gets a null cursor factory.
 */
package sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import util.Holder;

/** A framework open helper that keeps the opened database in dbRef. */
public final class OpenHelper extends SQLiteOpenHelper {
    public final Holder dbRef;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean allowDataLossOnRecovery;

    public OpenHelper(Context context, String name, Holder dbRef, SupportSQLiteOpenHelper.Callback callback, boolean allowDataLossOnRecovery) {
        super(context, name, null, callback.version);
        this.dbRef = dbRef;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // No tables are created here; the only effect is that dbRef now refers to this database.
        dbRef.value = db;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The version numbers are not consulted, so an upgrade has the same single effect as a
        // create.
        dbRef.value = db;
    }
}
