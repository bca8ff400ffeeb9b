package O;

import java.util.WeakHashMap;

/** ViewCompat's shared state: a the per-view animator map. */
public final class T_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private T_2() {
    }
}
