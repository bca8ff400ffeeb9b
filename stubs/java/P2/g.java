// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package P2;

/** SuccessContinuation: g(result) gives the next task. */
public interface g {
    o_2 g(Object result);
}
