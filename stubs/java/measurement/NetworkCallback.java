// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package measurement;

import java.util.Map;

/** Measurement's network callback: l(packageName, status, error, response, headers). */
public interface NetworkCallback {
    void l(String packageName, int status, Throwable error, byte[] response, Map headers);
}
