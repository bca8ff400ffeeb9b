// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package U3;

import android.os.Bundle;

/** An analytics event receiver: u(name, params). */
public interface a_2 {
    void u(String name, Bundle bundle);
}
