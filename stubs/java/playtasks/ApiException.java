// Stand-in (Firebase / Play services are not served): called members only.
package playtasks;

/** A failed API call: status, whose code is the status code. */
public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        // A null message shows as "null"; ApiException leaves it empty.
        super(status.code + ": " + status.message);
        this.status = status;
    }

    public static final class Status {
        public final int code;
        public final String message;

        public Status(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}
