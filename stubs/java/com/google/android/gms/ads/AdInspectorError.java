// Stand-in for Google Mobile Ads (not served here): loads nothing and shows nothing; it answers the
// code's callbacks as the service does when it has no ad to show.
package com.google.android.gms.ads;

public final class AdInspectorError extends AdError {
    public static final int ERROR_CODE_FAILED_TO_LOAD = 1;

    public AdInspectorError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
