// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package measurement;

/** The measurement service's source. */
public final class MeasurementSource {
}
