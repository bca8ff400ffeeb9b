/*
 * Reads Dispatchers.Main once, when the class first loads, and keeps it as a static constant.
 */
package asyncutil;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Holds kotlinx.coroutines' main-thread dispatcher (Dispatchers.Main). */
public final class MainDispatcherHolder {
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();

    private MainDispatcherHolder() {
    }
}
