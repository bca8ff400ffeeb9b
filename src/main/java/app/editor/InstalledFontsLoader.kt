/*
 * Reads the saved installed-fonts JSON and parses it with Gson into an array of items. It marks
 * each item as internal and visible with type 0, then passes the array to the activity's font view
 * model. A null JSON string, a null parse result or a null view model leaves the model unchanged.
 */
package app.editor

import app.support.AppUtils
import com.privevel.winsome.baby.activity.MainActivity
import com.privevel.winsome.baby.fonts.model.InstalledFontsItem

class InstalledFontsLoader(val activity: MainActivity) {
    /**
     * Reads the stored installed-fonts JSON and hands the items to the font view model.
     */
    suspend fun load() {
        val globalFontsJson = AppUtils.readFontsJson(activity)
        if (globalFontsJson != null) {
            val gson = com.google.gson.Gson()
            val fontsFromServer = gson.fromJson(
                globalFontsJson,
                Array<InstalledFontsItem>::class.java,
            )
            if (fontsFromServer != null) {
                // Orders count down from size + 1, so the first item ranks highest: three items
                // get 4, 3 and 2.
                val len = fontsFromServer.size + 1L
                fontsFromServer.forEachIndexed { index, installedFontsItem ->
                    installedFontsItem.isInternal = true
                    installedFontsItem.isVisible = true
                    installedFontsItem.itemOrder = len - index
                    installedFontsItem.itemType = 0
                }
                activity.fontViewModel?.updateInstalledFonts(fontsFromServer)
            }
        }
    }
}
