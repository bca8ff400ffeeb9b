/*
 * Describes one template group: titles, a ratio string and its items.
 */
package com.privevel.winsome.baby.home.model

import androidx.annotation.Keep

@Keep
data class Template(
    val id: Int,
    val items: List<TemplateItem>,
    val ratio: String,
    val subTitle: String,
    val title: String
)
