package com.privevel.winsome.baby.room.database;

import androidx.emoji2.text.h;

import app.fonts.db.EntityInserter;
import app.fonts.db.FontAdapterHolder;
import app.fonts.db.InstalledFontsDaoHolder;
import app.fonts.db.ItemDaoHolder;
import app.fonts.db.LogoMasterDaoHolder;

import app.room.database.AddLogoVersionMigration;

import persistence.Transaction;

/**
 * Declares the DAO accessors that WinsomeDatabase_Impl supplies. MIGRATION_1_2 covers the step
 * from schema version 1 to 2.
 */
public abstract class WinsomeDatabase extends Transaction {

    public static WinsomeDatabase INSTANCE;
    public static final h emojiConfig = new h(19);
    public static final AddLogoVersionMigration MIGRATION_1_2 = new AddLogoVersionMigration(1, 2);

    public abstract EntityInserter installedFontDao();

    public abstract LogoMasterDaoHolder logoDao();

    public abstract ItemDaoHolder logoCategoryDao();

    public abstract FontAdapterHolder fontLanguageDao();

    public abstract InstalledFontsDaoHolder fontCategoryDao();
}
