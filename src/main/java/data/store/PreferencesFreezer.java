/*
 * Static wrapper for the library-internal freeze call, which Java can reach only under its mangled
 * name.
 */
package data.store;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Freezes preferences a DataStore update returned, so they can no longer be changed.
 */
public final class PreferencesFreezer {
    private PreferencesFreezer() {
    }

    public static void freeze(MutablePreferences preferences) {
        // Later edits to these preferences throw, so freeze only values that nothing still writes
        // to.
        preferences.freeze$datastore_preferences_core();
    }
}
