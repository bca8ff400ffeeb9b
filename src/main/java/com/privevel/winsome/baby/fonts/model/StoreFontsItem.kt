package com.privevel.winsome.baby.fonts.model

/** A font of the store's paged lists: the service's FontsItem. */
typealias StoreFontsItem = FontsItem
