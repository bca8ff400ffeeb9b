/*
 * Resumed with a result; it also reports the context it runs in.
 */
package coroutines;

public interface Continuation<T> {

    void resumeWith(Object result);

    CoroutineContext getContext();
}
