/*
 * Bundles artwork, frame and template lists, empty by default; itemType and message sit outside
 * equals and toString.
 */
package com.privevel.winsome.baby.home.model

import androidx.annotation.Keep

@Keep
data class Home(
    val artworks: List<Artwork> = ArrayList(),
    val frames: List<Frame> = ArrayList(),
    val templates: List<Template> = ArrayList()
) {
    var itemType = 200
    var message = ""
}
