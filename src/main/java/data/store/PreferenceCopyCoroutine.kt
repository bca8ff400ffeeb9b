package data.store

import H6.w_2

/**
 * Hands a mutable copy of the preferences to the wrapped transform and returns that copy.
 */
class i_2(private val transform: suspend (b_2) -> Any?) : suspend (b_2) -> b_2 {
    override suspend fun invoke(preferences: b_2): b_2 {
        val copy = b_2(w_2.Z(preferences.a()), false)
        // The transform's return value is ignored, so only its changes to the copy count.
        transform(copy)
        return copy
    }
}
