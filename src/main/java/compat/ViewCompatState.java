/*
 * One static, raw-typed map shared by all callers; an entry goes away once its key is garbage
 * collected.
 */
package compat;

import java.util.WeakHashMap;

/** ViewCompat's shared state: animatorMap, the per-view animator map. */
public final class ViewCompatState {
    public static final WeakHashMap animatorMap = new WeakHashMap();

    private ViewCompatState() {
    }
}
