/*
 * Opens the legacy SQLite file at schema version 1 and, when the file is new, creates its three
 * tables empty, so the reads that copy categories, logos and fonts into Room find the tables even
 * on a fresh install. The helper only opens the file and creates tables; callers open it and run
 * their own queries against the tables created here.
 */
package com.privevel.winsome.baby.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The legacy SQLite database of earlier versions (before Room). It is only read on the first run,
 * to copy its categories, logos and fonts into Room; a new install has the tables empty.
 */
public final class DatabaseManager extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "logo_maker.db";

    public DatabaseManager(Context context) {
        // Version 1 is fixed and no cursor factory is used, so a file already at version 1 opens
        // as it is and onCreate runs only when the file has no schema yet.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each statement uses IF NOT EXISTS, so running onCreate against a file that already holds
        // a table does not fail or replace it.
        db.execSQL("CREATE TABLE IF NOT EXISTS logo_category_master (_id INTEGER PRIMARY KEY AUTOINCREMENT, _name TEXT, _is_pro INTEGER, _price TEXT, _is_purchased INTEGER, _folder_name TEXT, _sku TEXT, _keywords TEXT, _logo_type INTEGER, order_id TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS logo_master (_logo_item_id INTEGER PRIMARY KEY AUTOINCREMENT, _logo_category_id INTEGER, _project_name TEXT, _date_created INTEGER, _date_modified INTEGER, _background_type INTEGER, _background_parent TEXT, _background_image TEXT, _thumb TEXT, _folder_parent TEXT, _folder_name TEXT, _zip TEXT, _preview_width INTEGER, _preview_height INTEGER, is_downloaded INTEGER, _logo_order INTEGER, _item_json TEXT, _dpi INTEGER, _filter_image TEXT, _filter_intensity INTEGER, _overlay_image TEXT, _overlay_intensity INTEGER, _blur_intensity INTEGER, filters_intensity TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS fonts_master (_id INTEGER PRIMARY KEY AUTOINCREMENT, font_store_item_id INTEGER, date_created INTEGER, date_modified INTEGER, f_display_name TEXT, name TEXT, f_font_path TEXT, is_custom INTEGER, order_by INTEGER, is_show INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
