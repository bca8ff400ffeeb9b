/*
 * Immutable frame group carrying its items plus its own thumb and pro flag; @Keep preserves its
 * field names.
 */
package com.privevel.winsome.baby.home.model

import androidx.annotation.Keep

@Keep
data class Frame(val id: Int, val items: List<FrameItem>, val ratio: String, val subTitle: String, val title: String, val thumb : String, val pro : Boolean)
