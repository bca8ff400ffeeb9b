/*
 * Immutable artwork group of items, with ratio, title and subtitle; @Keep preserves its field
 * names.
 */
package com.privevel.winsome.baby.home.model

import androidx.annotation.Keep

@Keep
data class Artwork(val id: Int, val items: List<ArtworkItem>, val ratio: String, val subTitle: String, val title: String)
