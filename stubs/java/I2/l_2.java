// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package I2;

/** A component built on its registrar and a dependency provider. */
public final class l_2 {
    public final V0.j_2 owner;
    public final C_2 provider;

    public l_2(V0.j_2 owner, C_2 provider) {
        this.owner = owner;
        this.provider = provider;
    }
}
