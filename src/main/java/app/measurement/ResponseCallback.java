/*
 * One callback reports every outcome, and the failed flag tells which of the other arguments
 * describe it.
 */
package app.measurement;

import java.util.ArrayList;

/** The result of a measurement upload: failed, status, error, body, the URL and the uploaded rows. */
public interface ResponseCallback {
    void onResult(boolean failed, int status, Throwable error, byte[] body, String url, ArrayList rows);
}
