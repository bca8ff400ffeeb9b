// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package V3;

import tasks.Task;

/** The crash-report controller: m the report manager, e the executors (a the background one). */
public final class l_2 {
    public final Manager m = new Manager();
    public final Executors e = new Executors();

    /** Sends the pending reports. */
    public static Task a(l_2 controller) {
        return tasks.Tasks.completed(null);
    }

    public static final class Manager {
        public Task w(Object executor, String sessionId) {
            return tasks.Tasks.completed(null);
        }
    }

    public static final class Executors {
        public final Object a = new Object();
    }
}
