/*
 * Shared key used to look up and remove the continuation interceptor.
 */
package coroutines;

public final class InterceptorKey implements ContextKey {
    public static final InterceptorKey instance = new InterceptorKey();
}
