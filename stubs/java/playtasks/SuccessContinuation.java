// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package playtasks;

/** A success continuation: then(result) gives the next task. */
public interface SuccessContinuation {
    Task then(Object result);
}
