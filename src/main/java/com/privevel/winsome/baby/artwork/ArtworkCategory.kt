/*
 * Describes an artwork category with its pro flag and its artwork entries, which start empty.
 */
package com.privevel.winsome.baby.artwork

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class ArtworkCategory(
    val id: Int,
    val title: String,
    val sku: String,
    val thumb: String,
    val pro: Boolean,
    val items: ArrayList<ArtworkNew> = ArrayList()
)
