package asyncutil;

import coroutines.ContextElement;
import coroutines.CoroutineContext;

/** A context element that sets a thread-local state when its coroutine runs on a thread. */
public interface ThreadBoundElement extends ContextElement {
    /** Sets the state for context on the current thread and returns the old state. */
    Object updateThreadState(CoroutineContext context);
}
