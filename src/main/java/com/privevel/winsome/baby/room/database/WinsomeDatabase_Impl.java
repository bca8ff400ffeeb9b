package com.privevel.winsome.baby.room.database;

import lazyinit.LazyDelegate;

import collections.DaoProvider;

import runtime.Reflection;

import androidx.emoji2.text.g;

import app.fonts.db.EntityInserter;
import app.fonts.db.FontAdapterHolder;
import app.fonts.db.InstalledFontsDaoHolder;
import app.fonts.db.ItemDaoHolder;
import app.fonts.db.LogoMasterDaoHolder;

import app.room.database.DaoFactory;
import app.room.database.DatabaseOpenCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import persistence.InvalidationTracker;

public final class WinsomeDatabase_Impl extends WinsomeDatabase {

    /**
     * Each DAO is built once, on first access. The DaoFactory index must match the type its
     * accessor casts to, or getValue() fails with ClassCastException.
     */
    public final LazyDelegate logoCategoryDao$delegate = new LazyDelegate(new DaoFactory(this, 0));
    public final LazyDelegate logoDao$delegate = new LazyDelegate(new DaoFactory(this, 1));
    public final LazyDelegate fontLanguageDao$delegate = new LazyDelegate(new DaoFactory(this, 2));
    public final LazyDelegate fontCategoryDao$delegate = new LazyDelegate(new DaoFactory(this, 3));
    public final LazyDelegate installedFontDao$delegate = new LazyDelegate(new DaoFactory(this, 4));

    @Override
    public final ItemDaoHolder logoCategoryDao() {
        return (ItemDaoHolder) this.logoCategoryDao$delegate.getValue();
    }

    @Override
    public final EntityInserter installedFontDao() {
        return (EntityInserter) this.installedFontDao$delegate.getValue();
    }

    @Override
    public final LogoMasterDaoHolder logoDao() {
        return (LogoMasterDaoHolder) this.logoDao$delegate.getValue();
    }

    @Override
    public final FontAdapterHolder fontLanguageDao() {
        return (FontAdapterHolder) this.fontLanguageDao$delegate.getValue();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // These names must match the entity table names exactly, including the two lowercase ones.
        // A table left out of this list is not tracked for changes.
        return new InvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), new String[]{"LogoCategoryMaster", "LogoMaster", "InstalledFontsItem", "fontlanguagesitem", "fontcategoriesitem"});
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // Empty, so no auto-migration specs are needed.
        return new LinkedHashSet();
    }

    @Override
    public final g createOpenHelper() {
        return new DatabaseOpenCallback(this);
    }

    @Override
    public final List createAutoMigrations(LinkedHashMap linkedHashMap) {
        // No auto-migrations, so schema changes depend on manual migrations such as MIGRATION_1_2.
        return new ArrayList();
    }

    @Override
    public final InstalledFontsDaoHolder fontCategoryDao() {
        return (InstalledFontsDaoHolder) this.fontCategoryDao$delegate.getValue();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverters() {
        // All five DAO types map to the same DaoProvider.INSTANCE. LinkedHashMap keeps the
        // insertion order shown.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(ItemDaoHolder.class), DaoProvider.INSTANCE);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(LogoMasterDaoHolder.class), DaoProvider.INSTANCE);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(FontAdapterHolder.class), DaoProvider.INSTANCE);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(InstalledFontsDaoHolder.class), DaoProvider.INSTANCE);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(EntityInserter.class), DaoProvider.INSTANCE);
        return linkedHashMap;
    }
}
