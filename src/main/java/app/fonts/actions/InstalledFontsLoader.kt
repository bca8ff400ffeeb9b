package app.fonts.actions

import app.support.AppUtils
import com.google.gson.Gson
import com.privevel.winsome.baby.fonts.FontManagerActivity
import com.privevel.winsome.baby.fonts.model.InstalledFontsItem

/**
 * Loads the internally stored fonts, marks them as internal and visible,
 * orders them and hands them to the view model.
 */
internal fun loadInternalFonts(activity: FontManagerActivity) {
    // If the JSON cannot be read or parses to null, the view model is never updated.
    AppUtils.readFontsJson(activity)?.let {
        Gson().fromJson(it, Array<InstalledFontsItem>::class.java)?.let { results ->
            var index = results.size.toLong()
            results.forEach { item ->
                item.isInternal = true
                item.isVisible = true
                // Orders count down from size + 1, so the first item ranks highest. For 3 items
                // the orders are 4, 3 and 2.
                item.itemOrder = index + 1
                item.itemType = 0
                index -= 1
            }

            activity.viewModel?.updateInstalledFonts(
                results,
            )
        }
    }
}
