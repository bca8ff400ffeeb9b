/*
 * Immutable pair of an android string and a title; @Keep preserves its field names through code
 * shrinking.
 */
package com.privevel.winsome.baby.fonts.model

import androidx.annotation.Keep

@Keep
data class WebZipFontsItem(val android: String,  val title: String)
