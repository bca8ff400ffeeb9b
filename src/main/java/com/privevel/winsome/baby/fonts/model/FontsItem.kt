/*
 * Describes one font entry with a zip reference. Body fields stay outside data-class equality and
 * copy.
 */
package com.privevel.winsome.baby.fonts.model

import androidx.annotation.Keep

@Keep
data class FontsItem(
    val id: Int,
    var parentId: Long,
    val pro: Boolean,
    val thumb: String,
    val title: String,
    val zip: String
) {
    var itemOrder: Int = 0
    var itemType: Int = 0
    var lastUpdate: String = ""
}
