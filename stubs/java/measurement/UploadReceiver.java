// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package measurement;

import java.util.Map;

/** A measurement upload's receiver: record keeps what the upload answered. */
public class UploadReceiver {
    public String packageName;
    public int status;
    public Throwable error;
    public byte[] response;

    public void record(String packageName, int status, Throwable error, byte[] response, Map headers) {
        this.packageName = packageName;
        this.status = status;
        this.error = error;
        this.response = response;
    }
}
