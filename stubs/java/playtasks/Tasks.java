// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package playtasks;

import java.util.List;

/** Tasks: completed gives a completed task, whenAll a task that completes when all of the given tasks have. */
public final class Tasks {
    private Tasks() {
    }

    public static Task completed(Object result) {
        Task task = new Task();
        task.result = result;
        task.complete = true;
        return task;
    }

    public static Task whenAll(List<Task> tasks) {
        // Never completes later and drops failures, unlike Play services' whenAll.
        Task task = new Task();
        task.complete = true;
        for (Task each : tasks) {
            if (each != null && !each.complete) {
                task.complete = false;
            }
        }
        return task;
    }
}
