/*
 * Adds nothing to its superclass; the private constructor blocks instances.
 */
package async;

/** kotlinx.coroutines' launch under a second name; the members are in f7.x_2. */
public final class ScopeBuilders extends f7.x_2 {
    private ScopeBuilders() {
    }
}
