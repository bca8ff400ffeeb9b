// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package S1;

/** A provider: get(). */
public interface b_2 {
    Object get();
}
