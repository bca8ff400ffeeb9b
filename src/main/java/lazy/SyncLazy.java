/*
 * Adds nothing to LazyDelegate: the constructor only forwards the initializer upward.
 */
package lazy;

import kotlin.jvm.functions.Function0;

/** kotlin's lazy { } under a second name; see lazyinit.LazyDelegate. */
public final class SyncLazy extends lazyinit.LazyDelegate {
    public SyncLazy(Function0 initializer) {
        super(initializer);
    }
}
