/*
 * Immutable string wrapper created through of. toString returns the raw value, so the wrapper can
 * be used directly in string concatenation.
 */
package app.measurement;

/** An identifier string (a random file id). */
public final class Identifier {
    public final String value;

    private Identifier(String value) {
        this.value = value;
    }

    public static Identifier of(String value) {
        return new Identifier(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
