// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package T3;

import android.os.Bundle;

/** An analytics event receiver: j(params). */
public interface a_2 {
    void j(Bundle bundle);
}
