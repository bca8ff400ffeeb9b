/*
 * Only forwards the initializer to the LazyDelegate constructor and adds no behavior.
 */
package app.lazy;

import kotlin.jvm.functions.Function0;

/** kotlin's lazy { } under a second name; see lazyinit.LazyDelegate. */
public final class Lazy extends lazyinit.LazyDelegate {
    public Lazy(Function0 initializer) {
        super(initializer);
    }
}
