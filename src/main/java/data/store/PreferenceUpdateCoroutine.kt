package data.store

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Runs the wrapped transform and freezes the preferences it returns.
 */
class PreferenceUpdateCoroutine(private val transform: suspend (MutablePreferences) -> Any?) : suspend (MutablePreferences) -> MutablePreferences {
    override suspend fun invoke(preferences: MutablePreferences): MutablePreferences {
        // The cast throws unless the transform returns a MutablePreferences, and the flag is set on that result.
        val transformed = transform(preferences) as MutablePreferences
        PreferencesFreezer.freeze(transformed)
        return transformed
    }
}
