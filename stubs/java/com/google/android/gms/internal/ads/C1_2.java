// Stand-in (Firebase Crashlytics is not served): the feature flags of the crash-report settings.
package com.google.android.gms.internal.ads;

public final class C1_2 {
    public final boolean collectReports;
    public final boolean collectAnrs;
    public final boolean collectBuildIds;

    public C1_2(boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
        this.collectBuildIds = collectBuildIds;
    }
}
