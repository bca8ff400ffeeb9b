// Stand-in (Firebase / Play services are not served): called members only.
package s2;

/** ApiException: w the status, whose w is the status code. */
public class e_2 extends Exception {
    public final Status w;

    public e_2(Status w) {
        super(w.w + ": " + w.message);
        this.w = w;
    }

    public static final class Status {
        public final int w;
        public final String message;

        public Status(int w, String message) {
            this.w = w;
            this.message = message;
        }
    }
}
