// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package P2;

/** A task completion source: a the task (l() marks it complete). */
public final class h {
    public final Source a = new Source();

    public static final class Source extends o_2 {
        public void l() {
            complete = true;
        }
    }
}
