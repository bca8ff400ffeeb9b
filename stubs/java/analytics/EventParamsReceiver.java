// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package analytics;

import android.os.Bundle;

/** An analytics event receiver: j(params). */
public interface EventParamsReceiver {
    void j(Bundle bundle);
}
