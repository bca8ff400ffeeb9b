// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package k1;

import java.util.List;

import P2.o_2;

/** Tasks: j a completed task, v a task that completes when all of the given tasks have. */
public final class a_2 {
    private a_2() {
    }

    public static o_2 j(Object result) {
        o_2 task = new o_2();
        task.result = result;
        task.complete = true;
        return task;
    }

    public static o_2 v(List<o_2> tasks) {
        o_2 task = new o_2();
        task.complete = true;
        for (o_2 each : tasks) {
            if (each != null && !each.complete) {
                task.complete = false;
            }
        }
        return task;
    }
}
