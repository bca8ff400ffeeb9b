// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package M2;

/** The session tracker: w the measurement service. */
public final class u1_2 {
    public final Object w;

    public u1_2(n0_2 measurement) {
        this.w = measurement;
    }

    /** Checks that the tracker runs on the measurement worker (no check here). */
    public void q() {
    }

    public void u() {
    }
}
