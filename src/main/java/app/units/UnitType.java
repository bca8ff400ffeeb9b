package app.units;

/** The kind of an ad unit; no constants are used by the app. */
public enum UnitType {
}
