// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package analytics;

/** The analytics connector: a the measurement holder (x the measurement). */
public final class MeasurementAnalyticsConnector implements AnalyticsConnector {
    public final Holder a;

    public MeasurementAnalyticsConnector(Object measurement) {
        this.a = new Holder(measurement);
    }

    public static final class Holder {
        public final Object x;

        public Holder(Object x) {
            this.x = x;
        }
    }
}
