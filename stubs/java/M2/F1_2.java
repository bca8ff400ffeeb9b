// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package M2;

import java.util.Map;

/** A measurement upload's receiver: z records what the upload answered. */
public class F1_2 {
    public String packageName;
    public int status;
    public Throwable error;
    public byte[] response;

    public void z(String packageName, int status, Throwable error, byte[] response, Map headers) {
        this.packageName = packageName;
        this.status = status;
        this.error = error;
        this.response = response;
    }
}
