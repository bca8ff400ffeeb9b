/*
 * Empty subclass with a private constructor: it is never instantiated and adds no members.
 */
package coroutines;

/** kotlinx.coroutines' launch under a second name; the members are in f7.x_2. */
public final class CoroutineLauncher extends f7.x_2 {
    private CoroutineLauncher() {
    }
}
