// Stand-in for the Play licensing library (LVL; not served here): it always refuses. No licensing
// service is asked; every check answers "not licensed".
package licensing;

import limits.DeviceLimiter;

/** One licence check. The stand-in's answer is always "not licensed". */
public class LicenseValidator {
    public final Policy policy;
    public final DeviceLimiter deviceLimiter;
    public final LicenseCheckerCallback callback;
    public final int nonce;
    public final String packageName;
    public final String versionCode;

    public LicenseValidator(Policy policy, DeviceLimiter deviceLimiter, LicenseCheckerCallback callback,
            int nonce, String packageName, String versionCode) {
        this.policy = policy;
        this.deviceLimiter = deviceLimiter;
        this.callback = callback;
        this.nonce = nonce;
        this.packageName = packageName;
        this.versionCode = versionCode;
    }

    /** Records the response in the policy and tells the callback. */
    void handleResponse(int response) {
        // Nonce, package, version and device limiter go unchecked, unlike LVL's verify, which also
        // checks the response signature.
        policy.processServerResponse(response);
        if (policy.allowAccess()) {
            callback.allow(response);
        } else {
            callback.dontAllow(response);
        }
    }
}
