// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package analytics;

import android.os.Bundle;

/** An analytics event receiver: u(name, params). */
public interface NamedEventReceiver {
    void u(String name, Bundle bundle);
}
