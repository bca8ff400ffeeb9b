package data.store

/**
 * Hands a mutable copy of the preferences to the wrapped transform and returns that copy.
 */
class i_2(private val transform: suspend (b_2) -> Any?) : suspend (b_2) -> b_2 {
    override suspend fun invoke(preferences: b_2): b_2 {
        val copy = preferences.toMutablePreferences()
        // The transform's return value is ignored, so only its changes to the copy count.
        transform(copy)
        return copy
    }
}
