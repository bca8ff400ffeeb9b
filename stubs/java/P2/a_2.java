// Stand-in (Firebase / Play services are not served): called members only.
package P2;

/** A task continuation: j(task) gives the result (or the next task) once task completes. */
public interface a_2 {
    Object j(o_2 task);
}
