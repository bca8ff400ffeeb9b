// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

/** The measurement SDK: a(task) runs a queued call. */
public final class j0_2 {
    public final List<Object> events = new ArrayList<>();

    public void a(W task) {
        task.run();
    }
}
