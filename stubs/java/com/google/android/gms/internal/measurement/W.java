// Stand-in (Firebase Analytics / Crashlytics / transport are not served): called members only.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** A queued logEvent call. */
public final class W implements Runnable {
    public final j0_2 measurement;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final int kind;

    public W(j0_2 measurement, String origin, String name, Bundle params, int kind) {
        this.measurement = measurement;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void run() {
        measurement.events.add(new Object[]{origin, name, params});
    }
}
