/*
 * Turns a tap on a font list item into a launch of the font details screen through the activity's
 * fileLauncher. The kind set at construction decides how the tapped value is read and which extra
 * carries it. Both branches also pass the font cache and store paths, plus the installed-fonts
 * adapter's next item order.
 */
package app.fonts.actions

import android.content.Intent
import app.fonts.ui.InstalledFontsAdapter
import com.privevel.winsome.baby.fonts.FontManagerActivity
import com.privevel.winsome.baby.fonts.FontManagerDetailsActivity
import com.privevel.winsome.baby.fonts.model.FontCategoriesItem
import com.privevel.winsome.baby.fonts.model.FontLanguagesItem

/**
 * Opens [FontManagerDetailsActivity] for a font item.
 * Kind 0 takes a language item, any other kind a category item.
 */
class FontItemClickHandler(private val activity: FontManagerActivity, private val kind: Int) : (Any) -> Unit {
    /**
     * The argument is cast without a check, so it must be a FontLanguagesItem when kind is 0 and a
     * FontCategoriesItem otherwise, or a ClassCastException is thrown.
     */
    override fun invoke(p1: Any) {
        // Only 0 is singled out, so kind 1, 2 or any other value takes the category branch.
        when (kind) {
            0 -> {
                // Language Item
                val item = p1 as FontLanguagesItem
                activity.fileLauncher.launch(
                    Intent(activity, FontManagerDetailsActivity::class.java)
                        .putExtra("EXTRA_LANGUAGE", item)
                        .putExtra("EXTRA_FONT_CACHE", activity.fontCacheDir.absolutePath)
                        .putExtra("EXTRA_FONT_STORE", activity.fontStoreDir.absolutePath)
                        .putExtra("EXTRA_ITEM_ORDER", (activity.binding.installedList.adapter as InstalledFontsAdapter).getNextItemOrder()),
                )
            }
            else -> {
                // Category Item
                val item = p1 as FontCategoriesItem
                // The installed list's adapter must be an InstalledFontsAdapter; its next order is
                // read at tap time.
                activity.fileLauncher.launch(
                    Intent(activity, FontManagerDetailsActivity::class.java)
                        .putExtra(
                            "EXTRA_CATEGORY",
                            item,
                        )
                        .putExtra("EXTRA_FONT_CACHE", activity.fontCacheDir.absolutePath)
                        .putExtra("EXTRA_FONT_STORE", activity.fontStoreDir.absolutePath)
                        .putExtra("EXTRA_ITEM_ORDER", (activity.binding.installedList.adapter as InstalledFontsAdapter).getNextItemOrder()),
                )
            }
        }
    }
}
