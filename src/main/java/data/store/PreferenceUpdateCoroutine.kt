package data.store

/**
 * Runs the wrapped transform and freezes the preferences it returns.
 */
class c_2(private val transform: suspend (b_2) -> Any?) : suspend (b_2) -> b_2 {
    override suspend fun invoke(preferences: b_2): b_2 {
        // The cast throws unless the transform returns a b_2, and the flag is set on that result.
        val transformed = transform(preferences) as b_2
        PreferencesFreezer.freeze(transformed)
        return transformed
    }
}
