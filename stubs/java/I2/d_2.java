// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package I2;

import android.app.Application;

/** A component built on the application. */
public final class d_2 {
    public final Application application;

    public d_2(Application application) {
        this.application = application;
    }
}
