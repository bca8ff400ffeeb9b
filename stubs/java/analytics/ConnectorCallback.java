// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package analytics;

/** A connector callback by kind (1: the analytics listener registration). */
public final class ConnectorCallback {
    public final int kind;
    public final Object target;

    public ConnectorCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
