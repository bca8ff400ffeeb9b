/*
 * Holds the SQL schema of five tables and checks a live connection against it. Method a issues the
 * CREATE statements and records in room_master_table the identity hash that the constructor passes
 * to the superclass. Method c drops the five tables. Method w builds an expected description of
 * each table and compares it with what m0_2.k returns for that table name. The column lists in a
 * and in w describe the same tables, so a change to one must be made in the other.
 */
package app.room.database;

import C0.l_2;

import androidx.room.RoomOpenHelper;
import room.RoomOpenDelegate;

import com.google.android.gms.internal.play_billing.m0_2;
import com.privevel.winsome.baby.room.database.WinsomeDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Creates, drops and validates the database tables.
 */
public final class DatabaseOpenCallback extends RoomOpenDelegate {
    /**
     * Read only by t, which forwards the connection to this object's s method.
     */
    public final WinsomeDatabase_Impl database;

    public DatabaseOpenCallback(WinsomeDatabase_Impl database) {
        // The first hash string is the same literal that a writes into room_master_table as
        // identity_hash, so the two must change together.
        super(2, "53a435dfb4f09ca3007bb008ec0199d8", "aa14baa0b5e7c4f0730327c2280ece2a");
        this.database = database;
    }

    /**
     * Creates all 5 database tables and records the identity hash
     */
    @Override
    public final void a(F0.a_2 connection) {
        // Every CREATE uses IF NOT EXISTS, so running a on a connection where a table already
        // exists leaves that table and its rows untouched instead of failing.
        com.bumptech.glide.c_2.f(connection,
                "CREATE TABLE IF NOT EXISTS `LogoCategoryMaster` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `isPro` INTEGER NOT NULL, `price` TEXT NOT NULL, `isPurchased` INTEGER NOT NULL, `folderName` TEXT NOT NULL, `sku` TEXT NOT NULL, `keywords` TEXT NOT NULL, `orderId` TEXT NOT NULL, `logoType` INTEGER NOT NULL)");
        // Here logoVersion is INTEGER NOT NULL with no DEFAULT clause, unlike
        // AddLogoVersionMigration, which adds it with DEFAULT 0. On a freshly created table an
        // insert must therefore supply logoVersion.
        com.bumptech.glide.c_2.f(connection,
                "CREATE TABLE IF NOT EXISTS `LogoMaster` (`logoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `projectName` TEXT, `dateCreated` TEXT, `dateModified` TEXT, `backgroundType` INTEGER, `backgroundParent` TEXT NOT NULL, `backgroundImage` TEXT NOT NULL, `thumb` TEXT NOT NULL, `folderName` TEXT, `parentFolder` TEXT, `zip` TEXT, `previewWidth` INTEGER, `previewHeight` INTEGER, `itemJson` TEXT, `logoOrder` INTEGER NOT NULL, `downloaded` INTEGER NOT NULL, `dpi` INTEGER, `filterImage` TEXT, `filterIntensity` INTEGER, `overlayImage` TEXT, `overlayIntensity` INTEGER NOT NULL, `blurIntensity` INTEGER, `brightnessIntensity` INTEGER, `contrastIntensity` INTEGER, `saturationIntensity` INTEGER, `sharpnessIntensity` INTEGER, `logoVersion` INTEGER NOT NULL)");
        // The key itemId is the fourth column rather than the first, and it is AUTOINCREMENT like
        // the keys of the first two tables.
        com.bumptech.glide.c_2.f(connection,
                "CREATE TABLE IF NOT EXISTS `InstalledFontsItem` (`items` TEXT, `packageName` TEXT NOT NULL, `paid` INTEGER NOT NULL, `itemId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `itemType` INTEGER NOT NULL, `isInternal` INTEGER NOT NULL, `isVisible` INTEGER NOT NULL, `itemOrder` INTEGER NOT NULL)");
        // Both font tables declare id as a plain PRIMARY KEY(id) without AUTOINCREMENT, unlike the
        // first three tables.
        com.bumptech.glide.c_2.f(connection,
                "CREATE TABLE IF NOT EXISTS `fontlanguagesitem` (`id` INTEGER NOT NULL, `title` TEXT, `itemOrder` INTEGER NOT NULL, `lastUpdate` TEXT, PRIMARY KEY(`id`))");
        com.bumptech.glide.c_2.f(connection,
                "CREATE TABLE IF NOT EXISTS `fontcategoriesitem` (`id` INTEGER NOT NULL, `thumb` TEXT, `title` TEXT, `itemType` INTEGER NOT NULL, `itemOrder` INTEGER NOT NULL, `lastUpdate` TEXT, PRIMARY KEY(`id`))");
        // c does not drop room_master_table, so it survives a drop-and-create cycle. The fixed id
        // 42 together with INSERT OR REPLACE keeps a single row whose hash is overwritten on each
        // run.
        com.bumptech.glide.c_2.f(connection,
                "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash literal must equal the first string given to the superclass constructor.
        com.bumptech.glide.c_2.f(connection,
                "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '53a435dfb4f09ca3007bb008ec0199d8')");
    }

    /**
     * Drops all 5 tables
     */
    @Override
    public final void c(F0.a_2 connection) {
        // None of the CREATE statements in a declares a foreign key, so the order of these drops
        // has no dependency to respect.
        com.bumptech.glide.c_2.f(connection, "DROP TABLE IF EXISTS `LogoCategoryMaster`");
        com.bumptech.glide.c_2.f(connection, "DROP TABLE IF EXISTS `LogoMaster`");
        com.bumptech.glide.c_2.f(connection, "DROP TABLE IF EXISTS `InstalledFontsItem`");
        com.bumptech.glide.c_2.f(connection, "DROP TABLE IF EXISTS `fontlanguagesitem`");
        com.bumptech.glide.c_2.f(connection, "DROP TABLE IF EXISTS `fontcategoriesitem`");
    }

    @Override
    public final void s(F0.a_2 connection) {
    }

    @Override
    public final void t(F0.a_2 connection) {
        // This is the only place the stored database field is used. The connection is handed on
        // unchanged.
        this.database.s(connection);
    }

    @Override
    public final void u(F0.a_2 connection) {
    }

    @Override
    public final void v(F0.a_2 connection) {
        // v does nothing apart from passing the connection to d_2.i.
        com.bumptech.glide.d_2.i(connection);
    }

    /**
     * Validates the database schema against the expected structure
     *
     *   1. Validates LogoCategoryMaster schema
     *   2. Validates LogoMaster schema (including logoVersion)
     *   3. Validates InstalledFontsItem schema
     *   4. Validates fontlanguagesitem schema
     *   5. Validates fontcategoriesitem schema
     *
     * Returns a failed result describing the first mismatch, or a successful one if all checks pass
     */
    @Override
    public final RoomOpenHelper.ValidationResult w(F0.a_2 connection) {
        // Each table is checked the same way. The expected columns go into a LinkedHashMap keyed
        // by column name, the foreign-key and index sets are left empty, and all of it is wrapped
        // in l_2 under the table name and compared with equals against m0_2.k's result. The first
        // mismatch returns at once, so later tables are not examined.
        Map logoCategoryColumns = new LinkedHashMap<>();
        // In each C0.i_2 the first argument is 1 only for the column declared as primary key in a,
        // and the last argument is true exactly for columns declared NOT NULL there. For example,
        // id gets 1 and true, while name gets 0 and true.
        logoCategoryColumns.put("id", new C0.i_2(1, 1, "id", "INTEGER", null, true));
        logoCategoryColumns.put("name", new C0.i_2(0, 1, "name", "TEXT", null, true));
        logoCategoryColumns.put("isPro", new C0.i_2(0, 1, "isPro", "INTEGER", null, true));
        logoCategoryColumns.put("price", new C0.i_2(0, 1, "price", "TEXT", null, true));
        logoCategoryColumns.put("isPurchased", new C0.i_2(0, 1, "isPurchased", "INTEGER", null, true));
        logoCategoryColumns.put("folderName", new C0.i_2(0, 1, "folderName", "TEXT", null, true));
        logoCategoryColumns.put("sku", new C0.i_2(0, 1, "sku", "TEXT", null, true));
        logoCategoryColumns.put("keywords", new C0.i_2(0, 1, "keywords", "TEXT", null, true));
        logoCategoryColumns.put("orderId", new C0.i_2(0, 1, "orderId", "TEXT", null, true));
        logoCategoryColumns.put("logoType", new C0.i_2(0, 1, "logoType", "INTEGER", null, true));
        // Both sets stay empty because a declares no foreign keys or indices for any table.
        LinkedHashSet logoCategoryForeignKeys = new LinkedHashSet();
        LinkedHashSet logoCategoryIndices = new LinkedHashSet();
        l_2 logoCategoryExpected = new l_2("LogoCategoryMaster", logoCategoryColumns, logoCategoryForeignKeys, logoCategoryIndices);
        l_2 logoCategoryFound = m0_2.k(connection, "LogoCategoryMaster");
        // On a mismatch the message carries both descriptions after Expected and Found, so the
        // differing column can be read from it.
        if (!logoCategoryExpected.equals(logoCategoryFound)) {
            return new RoomOpenHelper.ValidationResult(false, "LogoCategoryMaster(com.privevel.winsome.baby.room.model.LogoCategoryMaster).\n Expected:\n" + logoCategoryExpected + "\n Found:\n" + logoCategoryFound);
        }
        // Of LogoMaster's 28 columns, nine are marked true: logoId, categoryId, backgroundParent,
        // backgroundImage, thumb, logoOrder, downloaded, overlayIntensity and logoVersion. These
        // match the NOT NULL columns in a. overlayIntensity is the only intensity column among
        // them.
        Map logoColumns = new LinkedHashMap();
        logoColumns.put("logoId", new C0.i_2(1, 1, "logoId", "INTEGER", null, true));
        logoColumns.put("categoryId", new C0.i_2(0, 1, "categoryId", "INTEGER", null, true));
        logoColumns.put("projectName", new C0.i_2(0, 1, "projectName", "TEXT", null, false));
        logoColumns.put("dateCreated", new C0.i_2(0, 1, "dateCreated", "TEXT", null, false));
        logoColumns.put("dateModified", new C0.i_2(0, 1, "dateModified", "TEXT", null, false));
        logoColumns.put("backgroundType", new C0.i_2(0, 1, "backgroundType", "INTEGER", null, false));
        logoColumns.put("backgroundParent", new C0.i_2(0, 1, "backgroundParent", "TEXT", null, true));
        logoColumns.put("backgroundImage", new C0.i_2(0, 1, "backgroundImage", "TEXT", null, true));
        logoColumns.put("thumb", new C0.i_2(0, 1, "thumb", "TEXT", null, true));
        logoColumns.put("folderName", new C0.i_2(0, 1, "folderName", "TEXT", null, false));
        logoColumns.put("parentFolder", new C0.i_2(0, 1, "parentFolder", "TEXT", null, false));
        logoColumns.put("zip", new C0.i_2(0, 1, "zip", "TEXT", null, false));
        logoColumns.put("previewWidth", new C0.i_2(0, 1, "previewWidth", "INTEGER", null, false));
        logoColumns.put("previewHeight", new C0.i_2(0, 1, "previewHeight", "INTEGER", null, false));
        logoColumns.put("itemJson", new C0.i_2(0, 1, "itemJson", "TEXT", null, false));
        logoColumns.put("logoOrder", new C0.i_2(0, 1, "logoOrder", "INTEGER", null, true));
        logoColumns.put("downloaded", new C0.i_2(0, 1, "downloaded", "INTEGER", null, true));
        logoColumns.put("dpi", new C0.i_2(0, 1, "dpi", "INTEGER", null, false));
        logoColumns.put("filterImage", new C0.i_2(0, 1, "filterImage", "TEXT", null, false));
        logoColumns.put("filterIntensity", new C0.i_2(0, 1, "filterIntensity", "INTEGER", null, false));
        logoColumns.put("overlayImage", new C0.i_2(0, 1, "overlayImage", "TEXT", null, false));
        logoColumns.put("overlayIntensity", new C0.i_2(0, 1, "overlayIntensity", "INTEGER", null, true));
        logoColumns.put("blurIntensity", new C0.i_2(0, 1, "blurIntensity", "INTEGER", null, false));
        logoColumns.put("brightnessIntensity", new C0.i_2(0, 1, "brightnessIntensity", "INTEGER", null, false));
        logoColumns.put("contrastIntensity", new C0.i_2(0, 1, "contrastIntensity", "INTEGER", null, false));
        logoColumns.put("saturationIntensity", new C0.i_2(0, 1, "saturationIntensity", "INTEGER", null, false));
        logoColumns.put("sharpnessIntensity", new C0.i_2(0, 1, "sharpnessIntensity", "INTEGER", null, false));
        // An existing database that has not gone through AddLogoVersionMigration has no
        // logoVersion column, while this entry expects one as non-null INTEGER.
        logoColumns.put("logoVersion", new C0.i_2(0, 1, "logoVersion", "INTEGER", null, true));
        LinkedHashSet logoForeignKeys = new LinkedHashSet();
        LinkedHashSet logoIndices = new LinkedHashSet();
        l_2 logoExpected = new l_2("LogoMaster", logoColumns, logoForeignKeys, logoIndices);
        l_2 logoFound = m0_2.k(connection, "LogoMaster");
        if (!logoExpected.equals(logoFound)) {
            return new RoomOpenHelper.ValidationResult(false, "LogoMaster(com.lanrator.lib.constant.logo.bean.LogoMaster).\n Expected:\n" + logoExpected + "\n Found:\n" + logoFound);
        }
        // The map keeps insertion order, and here the key itemId is added fourth, in the same
        // position it has in the CREATE statement.
        Map installedFontsColumns = new LinkedHashMap();
        installedFontsColumns.put("items", new C0.i_2(0, 1, "items", "TEXT", null, false));
        installedFontsColumns.put("packageName", new C0.i_2(0, 1, "packageName", "TEXT", null, true));
        installedFontsColumns.put("paid", new C0.i_2(0, 1, "paid", "INTEGER", null, true));
        installedFontsColumns.put("itemId", new C0.i_2(1, 1, "itemId", "INTEGER", null, true));
        installedFontsColumns.put("itemType", new C0.i_2(0, 1, "itemType", "INTEGER", null, true));
        installedFontsColumns.put("isInternal", new C0.i_2(0, 1, "isInternal", "INTEGER", null, true));
        installedFontsColumns.put("isVisible", new C0.i_2(0, 1, "isVisible", "INTEGER", null, true));
        installedFontsColumns.put("itemOrder", new C0.i_2(0, 1, "itemOrder", "INTEGER", null, true));
        LinkedHashSet installedFontsForeignKeys = new LinkedHashSet();
        LinkedHashSet installedFontsIndices = new LinkedHashSet();
        l_2 installedFontsExpected = new l_2("InstalledFontsItem", installedFontsColumns, installedFontsForeignKeys, installedFontsIndices);
        l_2 installedFontsFound = m0_2.k(connection, "InstalledFontsItem");
        if (!installedFontsExpected.equals(installedFontsFound)) {
            return new RoomOpenHelper.ValidationResult(false, "InstalledFontsItem(com.privevel.winsome.baby.fonts.model.InstalledFontsItem).\n Expected:\n" + installedFontsExpected + "\n Found:\n" + installedFontsFound);
        }
        // id is the key with 1 and true, and only itemOrder besides it is non-null, matching the
        // fontlanguagesitem CREATE statement.
        Map fontLanguagesColumns = new LinkedHashMap();
        fontLanguagesColumns.put("id", new C0.i_2(1, 1, "id", "INTEGER", null, true));
        fontLanguagesColumns.put("title", new C0.i_2(0, 1, "title", "TEXT", null, false));
        fontLanguagesColumns.put("itemOrder", new C0.i_2(0, 1, "itemOrder", "INTEGER", null, true));
        fontLanguagesColumns.put("lastUpdate", new C0.i_2(0, 1, "lastUpdate", "TEXT", null, false));
        LinkedHashSet fontLanguagesForeignKeys = new LinkedHashSet();
        LinkedHashSet fontLanguagesIndices = new LinkedHashSet();
        l_2 fontLanguagesExpected = new l_2("fontlanguagesitem", fontLanguagesColumns, fontLanguagesForeignKeys, fontLanguagesIndices);
        l_2 fontLanguagesFound = m0_2.k(connection, "fontlanguagesitem");
        if (!fontLanguagesExpected.equals(fontLanguagesFound)) {
            return new RoomOpenHelper.ValidationResult(false, "fontlanguagesitem(com.privevel.winsome.baby.fonts.model.FontLanguagesItem).\n Expected:\n" + fontLanguagesExpected + "\n Found:\n" + fontLanguagesFound);
        }
        // As with fontlanguagesitem, id is the key. Of the other columns, only itemType and
        // itemOrder are non-null here.
        Map fontCategoriesColumns = new LinkedHashMap();
        fontCategoriesColumns.put("id", new C0.i_2(1, 1, "id", "INTEGER", null, true));
        fontCategoriesColumns.put("thumb", new C0.i_2(0, 1, "thumb", "TEXT", null, false));
        fontCategoriesColumns.put("title", new C0.i_2(0, 1, "title", "TEXT", null, false));
        fontCategoriesColumns.put("itemType", new C0.i_2(0, 1, "itemType", "INTEGER", null, true));
        fontCategoriesColumns.put("itemOrder", new C0.i_2(0, 1, "itemOrder", "INTEGER", null, true));
        fontCategoriesColumns.put("lastUpdate", new C0.i_2(0, 1, "lastUpdate", "TEXT", null, false));
        LinkedHashSet fontCategoriesForeignKeys = new LinkedHashSet();
        LinkedHashSet fontCategoriesIndices = new LinkedHashSet();
        l_2 fontCategoriesExpected = new l_2("fontcategoriesitem", fontCategoriesColumns, fontCategoriesForeignKeys, fontCategoriesIndices);
        l_2 fontCategoriesFound = m0_2.k(connection, "fontcategoriesitem");
        // This is the last of the five comparisons. A failure here means the first four tables
        // already matched.
        if (!fontCategoriesExpected.equals(fontCategoriesFound)) {
            return new RoomOpenHelper.ValidationResult(false, "fontcategoriesitem(com.privevel.winsome.baby.fonts.model.FontCategoriesItem).\n Expected:\n" + fontCategoriesExpected + "\n Found:\n" + fontCategoriesFound);
        }
        // This line is reached only when all five expected descriptions equal what was found, and
        // the message is then null.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
