/*
 * Immutable artwork entry with a pro flag and a thumb string, kept by @Keep.
 */
package com.privevel.winsome.baby.home.model

import androidx.annotation.Keep

@Keep
data class ArtworkItem(val id: Int, val pro: Boolean,val thumb: String,val title: String)
