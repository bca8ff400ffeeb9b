package data.store

/** The preferences a preferences DataStore holds, in the mutable form its update and edit blocks get. */
typealias b_2 = androidx.datastore.preferences.core.MutablePreferences
