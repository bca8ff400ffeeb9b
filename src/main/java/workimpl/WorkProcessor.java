/*
 * Pairs a listener list with a lock object. ArrayList is not synchronized, so threads that share
 * it must hold lock while using it.
 */
package workimpl;

import java.util.ArrayList;

/** Runs work and tells its listeners (under lock) when work ends. */
public final class WorkProcessor {
    public final Object lock = new Object();
    public final ArrayList listeners = new ArrayList();
}
