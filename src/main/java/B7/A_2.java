/*
 * Immutable holder of a request's tag map, kept as the map given.
 */
package B7;

import java.util.Map;

/** An OkHttp request as the callbacks read it: B its tags by class. */
public final class A_2 {
    public final Map B;

    public A_2(Map tags) {
        this.B = tags;
    }
}
