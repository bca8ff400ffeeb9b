// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package V3;

/** The crash-report core: A its controller. */
public final class j_2 {
    public final l_2 A = new l_2();
}
