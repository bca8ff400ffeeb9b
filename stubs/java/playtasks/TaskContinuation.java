// Stand-in (Firebase / Play services are not served): called members only.
package playtasks;

/** A task continuation: then(task) gives the result (or the next task) once task completes. */
public interface TaskContinuation {
    Object then(Task task);
}
