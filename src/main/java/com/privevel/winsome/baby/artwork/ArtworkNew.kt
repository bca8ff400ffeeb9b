/*
 * Describes one artwork entry by its id, thumbnail and original reference.
 */
package com.privevel.winsome.baby.artwork

import androidx.annotation.Keep

@Keep
data class ArtworkNew(
    val id: Int,
    val thumb: String,
    val original: String
)
