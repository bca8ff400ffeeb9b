/*
 * Concrete database that builds each of its five DAOs on first use and caches it. It also supplies
 * the invalidation tracker, open helper, migration lists and converter map that its base type asks
 * for. The open helper is built from the given configuration with DatabaseOpenCallback as its
 * delegate, whose identity hashes are checked when the file opens. clearAllTables empties the same
 * five tables the tracker watches.
 */
package com.privevel.winsome.baby.room.database;

import lazyinit.LazyDelegate;

import room.RoomOpenDelegate;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.fonts.db.EntityInserter;
import app.fonts.db.FontAdapterHolder;
import app.fonts.db.InstalledFontsDaoHolder;
import app.fonts.db.ItemDaoHolder;
import app.fonts.db.LogoMasterDaoHolder;

import app.room.database.DaoFactory;
import app.room.database.DatabaseOpenCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import persistence.InvalidationTracker;

public final class WinsomeDatabase_Impl extends WinsomeDatabase {

    /**
     * DaoFactory picks the DAO by index; installedFontDao uses 2 though it is declared last, so
     * the indices do not follow field order.
     */
    public final LazyDelegate logoCategoryDao$delegate = new LazyDelegate(new DaoFactory(this, 0));
    public final LazyDelegate logoDao$delegate = new LazyDelegate(new DaoFactory(this, 1));
    public final LazyDelegate fontLanguageDao$delegate = new LazyDelegate(new DaoFactory(this, 3));
    public final LazyDelegate fontCategoryDao$delegate = new LazyDelegate(new DaoFactory(this, 4));
    public final LazyDelegate installedFontDao$delegate = new LazyDelegate(new DaoFactory(this, 2));

    @Override
    public final ItemDaoHolder logoCategoryDao() {
        // The first call builds the DAO through its factory, and later calls return the cached
        // one.
        return (ItemDaoHolder) this.logoCategoryDao$delegate.getValue();
    }

    @Override
    public final FontAdapterHolder installedFontDao() {
        return (FontAdapterHolder) this.installedFontDao$delegate.getValue();
    }

    @Override
    public final LogoMasterDaoHolder logoDao() {
        return (LogoMasterDaoHolder) this.logoDao$delegate.getValue();
    }

    @Override
    public final InstalledFontsDaoHolder fontLanguageDao() {
        return (InstalledFontsDaoHolder) this.fontLanguageDao$delegate.getValue();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, and the array names the five watched tables; the names must match
        // the schema exactly, including the lower-case ones.
        return new InvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), new String[]{"LogoCategoryMaster", "LogoMaster", "InstalledFontsItem", "fontlanguagesitem", "fontcategoriesitem"});
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // An empty set means no auto-migration specs are required; getAutoMigrations likewise
        // returns an empty list.
        return new LinkedHashSet();
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenDelegate delegate = new DatabaseOpenCallback(this);
        // RoomOpenHelper compares the stored identity hash with these hashes on open and accepts
        // the legacy hash as an alternative.
        RoomOpenHelper callback = new RoomOpenHelper(config, delegate, delegate.identityHash, delegate.legacyIdentityHash);
        // Both the database file name and the helper factory come from the configuration.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build());
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final EntityInserter fontCategoryDao() {
        return (EntityInserter) this.fontCategoryDao$delegate.getValue();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverters() {
        // All five DAO types need no type converters. LinkedHashMap keeps the insertion order
        // shown.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(ItemDaoHolder.class, Collections.emptyList());
        linkedHashMap.put(LogoMasterDaoHolder.class, Collections.emptyList());
        linkedHashMap.put(FontAdapterHolder.class, Collections.emptyList());
        linkedHashMap.put(InstalledFontsDaoHolder.class, Collections.emptyList());
        linkedHashMap.put(EntityInserter.class, Collections.emptyList());
        return linkedHashMap;
    }

    @Override
    public final void clearAllTables() {
        // Deletes every row of the five tables in one transaction, then gives the space back.
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            db.beginTransaction();
            db.execSQL("DELETE FROM `LogoCategoryMaster`");
            db.execSQL("DELETE FROM `LogoMaster`");
            db.execSQL("DELETE FROM `InstalledFontsItem`");
            db.execSQL("DELETE FROM `fontlanguagesitem`");
            db.execSQL("DELETE FROM `fontcategoriesitem`");
            db.setTransactionSuccessful();
        } finally {
            // Runs even when a DELETE throws; if setTransactionSuccessful() was not reached,
            // ending the transaction rolls all five deletions back.
            db.endTransaction();
            // A full checkpoint copies the write-ahead log into the main file, and the returned
            // cursor is closed at once.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when a caller's outer
            // transaction is still open after this nested one ends.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}
