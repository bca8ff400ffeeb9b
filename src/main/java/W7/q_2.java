/*
 * Records which service class and which reflected method a call was made through.
 */
package W7;

import java.lang.reflect.Method;

/** Retrofit's Invocation: a the service class, c the method called. */
public final class q_2 {
    public final Class a;
    public final Method c;

    public q_2(Class a, Method c) {
        this.a = a;
        this.c = c;
    }
}
