// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** The measurement event logger: user properties (B) and events (y) are kept, not sent. */
public final class EventLogger {
    public final List<Object[]> logged = new ArrayList<>();

    public void B(long timeMillis, Object value, String origin, String name) {
        logged.add(new Object[]{timeMillis, value, origin, name});
    }

    public void y(long timeMillis, Bundle params, String origin, String name) {
        logged.add(new Object[]{timeMillis, params, origin, name});
    }
}
