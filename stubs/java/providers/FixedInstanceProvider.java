// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package providers;

/** A provider of a fixed value. */
public final class FixedInstanceProvider implements InstanceProvider {
    public final Object value;

    public FixedInstanceProvider(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
