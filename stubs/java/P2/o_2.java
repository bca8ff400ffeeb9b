// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package P2;

/** A Play-services Task: its result once complete. */
public class o_2 {
    public Object result;
    public Exception exception;
    public boolean complete;
}
