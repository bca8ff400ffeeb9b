/*
 * Forwards each RoomOpenHelper.Delegate callback to an abstract one-letter method, wrapping the
 * SupportSQLiteDatabase in a new a_2 on every call. The overrides are final, so subclasses
 * implement the letter methods and cannot replace the forwarding.
 */
package room;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import F0.a_2;

/**
 * Room's open delegate as the database code calls it: a creates the tables, c drops
 * them, s and t run on create and open, v before and u after a migration, w validates the
 * schema. It also carries the identity hashes for the open helper.
 */
public abstract class RoomOpenDelegate extends RoomOpenHelper.Delegate {
    /**
     * Kept on this object only; the constructor passes nothing but the version to the superclass.
     */
    public final String identityHash;
    public final String legacyIdentityHash;

    public RoomOpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        // The version goes to RoomOpenHelper.Delegate, which Room compares with the schema version
        // stored in the database.
        super(version);
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public abstract void a(a_2 connection);

    public abstract void c(a_2 connection);

    public abstract void s(a_2 connection);

    public abstract void t(a_2 connection);

    public abstract void u(a_2 connection);

    public abstract void v(a_2 connection);

    public abstract RoomOpenHelper.ValidationResult w(a_2 connection);

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // A fresh wrapper for each callback, so the callbacks share nothing through it.
        a(new a_2(db));
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        c(new a_2(db));
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        s(new a_2(db));
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        t(new a_2(db));
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        v(new a_2(db));
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
        u(new a_2(db));
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return w(new a_2(db));
    }
}
