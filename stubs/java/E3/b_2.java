// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package E3;

/** A deferred component's handler: b is called once the provider is available. */
public interface b_2 {
    void b(a_2 provider);
}
