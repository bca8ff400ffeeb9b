// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package M2;

import java.util.Map;

/** Measurement's network callback: l(packageName, status, error, response, headers). */
public interface S_2 {
    void l(String packageName, int status, Throwable error, byte[] response, Map headers);
}
