// Stand-in for Play services client telemetry (not served): a batch of method invocations, called members only.
package com.google.android.gms.common.internal;

import java.util.List;

public final class TelemetryData {
    public final int telemetryConfigVersion;
    public final List<MethodInvocation> methodInvocations;

    public TelemetryData(int telemetryConfigVersion, List<MethodInvocation> methodInvocations) {
        this.telemetryConfigVersion = telemetryConfigVersion;
        this.methodInvocations = methodInvocations;
    }

    @Override
    public String toString() {
        return "TelemetryData(" + telemetryConfigVersion + ", " + methodInvocations.size() + " calls)";
    }
}
