/*
 * Reads every row of the fonts_master table, sorted by order_by, into FontBean objects. It then
 * turns each bean into an InstalledFontsItem holding one Item built from its font name and display
 * name. The resulting array is handed to the font view model, so the data moves from the database
 * to the beans to the view model.
 */
package app.home.listeners

import android.database.Cursor
import android.database.sqlite.SQLiteOpenHelper
import com.privevel.winsome.baby.database.beans.FontBean
import com.privevel.winsome.baby.fonts.model.InstalledFontsItem
import com.privevel.winsome.baby.fonts.model.Item
import com.privevel.winsome.baby.home.HomeActivity

suspend fun HomeActivity.loadInstalledFonts() {
    val helper: SQLiteOpenHelper = databaseManager
    val installedFonts = ArrayList<FontBean>()
    // Columns are read by position, so the order of this select list must match the FontBean
    // constructor arguments below.
    val cursor: Cursor? = helper.writableDatabase.rawQuery(
        "SELECT _id,font_store_item_id,date_created,date_modified,f_display_name,name,f_font_path,is_custom,order_by,is_show FROM fonts_master ORDER BY order_by",
        null
    )
    if (cursor != null) {
        // On an empty table moveToFirst returns false and the loop is skipped, so the view model
        // receives an empty array.
        if (cursor.moveToFirst()) {
            do {
                installedFonts.add(
                    FontBean(
                        cursor.getLong(0),
                        cursor.getInt(1),
                        cursor.getLong(2),
                        cursor.getLong(3),
                        cursor.getString(4),
                        cursor.getString(5),
                        cursor.getString(6),
                        cursor.getInt(7) == 1,
                        cursor.getInt(8),
                        cursor.getInt(9) == 1
                    )
                )
            } while (cursor.moveToNext())
        }
        cursor.close()
    }
    val installedFontsItem = installedFonts.map { installedFont ->
        val categoryList = arrayListOf(Item(installedFont.fontName!!, installedFont.displayName!!))

        InstalledFontsItem(
            categoryList,
            installedFont.displayName!!,
            false
        )
    }

    // Nothing is delivered when fontViewModel is null.
    fontViewModel?.updateInstalledFonts(installedFontsItem.toTypedArray())
}
