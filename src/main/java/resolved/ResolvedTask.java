/*
 * Pairs a handle with its source.
 */
package resolved;

import handles.TaskHandle;
import sources.TaskSource;

/** A task handle resolved against its source. */
public final class ResolvedTask {
    public final TaskHandle handle;
    public final TaskSource source;

    public ResolvedTask(TaskHandle handle, TaskSource source) {
        this.handle = handle;
        this.source = source;
    }

    /**
     * Reads only from the source; the handle plays no part here.
     */
    public Object get() {
        return source.get();
    }
}
