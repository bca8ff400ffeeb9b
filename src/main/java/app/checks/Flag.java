/*
 * A mutable boolean box: value starts false, and toString gives "true" or "false" for the value at
 * that moment.
 */
package app.checks;

/** kotlin.jvm.internal.Ref.BooleanRef under a second name: a boolean a callback can read, in value. */
public final class Flag {
    public boolean value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
