/*
 * Implements kotlin.Lazy by forwarding to an instance built by LazyKt.lazy. The initializer is
 * stored at construction but not run then.
 */
package lazyinit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * kotlin's lazy { } (synchronized): the initializer runs once, on the first getValue(). lazy.Lazy,
 * lazy.SyncLazy and app.lazy.Lazy are this under second names.
 */
public class LazyDelegate implements Lazy {
    private final Lazy lazy;

    public LazyDelegate(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    /**
     * Once this returns, later calls give the same object and isInitialized reports true. If the
     * initializer throws, it is tried again on the next call.
     */
    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
