package F7;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.concurrent.TaskRunner;

/** The connection pool (RealConnectionPool): its task runner, time unit, listener and planner. */
public class s_2 {
    public final TaskRunner taskRunner;
    public final TimeUnit timeUnit;
    public final f_2 listener;
    public final B7.h planner;
    public final List<r_2> connections = new ArrayList<>();

    public s_2(TaskRunner taskRunner, TimeUnit timeUnit, f_2 listener, B7.h planner) {
        this.taskRunner = taskRunner;
        this.timeUnit = timeUnit;
        this.listener = listener;
        this.planner = planner;
    }
}
