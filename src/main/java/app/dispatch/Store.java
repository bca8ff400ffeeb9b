/*
 * execute takes the settings as a plain Object and returns its result directly, with no callback;
 * executor is public, so any code may replace it.
 */
package app.dispatch;

import java.util.List;

/** Holds the executor that soldania.BackgroundTask job 0 runs a source's items with (null until set). */
public class Store {
    /** Runs the items under the given settings and returns the result. */
    public interface Executor {
        Object execute(Object settings, List<?> items);
    }

    public Executor executor;
}
