/*
 * Font home record whose id defaults to its creation time in milliseconds, with categories and
 * languages left null until set.
 */
package com.privevel.winsome.baby.fonts.model

import androidx.annotation.Keep

@Keep
data class WebFontHome(var id: Long = System.currentTimeMillis()) {
    var categories: FontCategories? = null
    var languages: FontLanguages? = null
}
