/*
 * Receives the target URL, status, error, response body and headers of a failed send.
 */
package app.measurement;

import java.util.Map;

/** Told when a measurement upload could not be sent. */
public interface UploadFailureListener {
    void onMessageFailed(String url, int status, Throwable error, byte[] body, Map headers);
}
