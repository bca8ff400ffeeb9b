// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package I2;

import android.app.Application;

/** A component built on the application. */
public final class f_2 {
    public final Application application;

    public f_2(Application application) {
        this.application = application;
    }
}
