/*
 * Holds a NO_OWNER symbol and a factory that returns new c_2(false).
 */
package n7;

import kotlinx.coroutines.internal.Symbol;

public abstract class d_2 {
    public static final Symbol a = new Symbol("NO_OWNER");

    public static c_2 a() {
        return new c_2(false);
    }
}
