/*
 * Binds the row that stands for the built-in font: every call shows the same title and stretches
 * the row to fill its parent in both directions.
 */
package app.fonts.ui

import android.view.View
import android.view.ViewGroup
import com.privevel.winsome.baby.R
import com.privevel.winsome.baby.fonts.model.InstalledFontsItem
import binding.FontItemBinding

class DefaultFontViewHolder(val binding : FontItemBinding) : BaseFontViewHolder(binding.root) {
    /**
     * The item's data is not used; every bind shows the default-font title with the action button
     * hidden.
     */
    override fun bindItem(item: InstalledFontsItem) {
        binding.actionButton.visibility = View.GONE
        binding.titleText.setText(R.string.default_font)
        // The type is declared non-null, so if the root has no layout params yet, Kotlin throws
        // NullPointerException here.
        val layoutParams : ViewGroup.LayoutParams = binding.root.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Reassigning the params makes the root layout request a new layout, so the full-size
        // width and height take effect.
        binding.root.layoutParams = layoutParams
    }

}
