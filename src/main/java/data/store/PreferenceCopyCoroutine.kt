package data.store

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Hands a mutable copy of the preferences to the wrapped transform and returns that copy.
 */
class PreferenceCopyCoroutine(private val transform: suspend (MutablePreferences) -> Any?) : suspend (MutablePreferences) -> MutablePreferences {
    override suspend fun invoke(preferences: MutablePreferences): MutablePreferences {
        val copy = preferences.toMutablePreferences()
        // The transform's return value is ignored, so only its changes to the copy count.
        transform(copy)
        return copy
    }
}
