// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package c5;

/** Something that takes a component provider once it becomes available. */
public interface a_2 {
    void a(E3.a_2 provider);
}
