/*
 * Abstract database type declaring the five DAO accessors that a concrete subclass supplies, plus
 * a static slot for a shared instance, a builder object and a migration step.
 */
package com.privevel.winsome.baby.room.database;

import app.fonts.db.EntityInserter;
import app.fonts.db.FontAdapterHolder;
import app.fonts.db.InstalledFontsDaoHolder;
import app.fonts.db.ItemDaoHolder;
import app.fonts.db.LogoMasterDaoHolder;

import app.room.database.AddLogoVersionMigration;
import app.room.database.DatabaseBuilder;

import w0.z_2;

public abstract class WinsomeDatabase extends z_2 {

    public static WinsomeDatabase INSTANCE;
    public static final DatabaseBuilder emojiConfig = new DatabaseBuilder();
    /**
     * Migration object built for schema version 1 to version 2.
     */
    public static final AddLogoVersionMigration MIGRATION_1_2 = new AddLogoVersionMigration(1, 2);

    public abstract FontAdapterHolder installedFontDao();

    public abstract LogoMasterDaoHolder logoDao();

    public abstract ItemDaoHolder logoCategoryDao();

    public abstract InstalledFontsDaoHolder fontLanguageDao();

    public abstract EntityInserter fontCategoryDao();
}
