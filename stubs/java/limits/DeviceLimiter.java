// Stand-in for the Play licensing library (LVL; not served here): it always refuses. No licensing
// service is asked; every check answers "not licensed".
package limits;

import licensing.Policy;

/** The null device limiter: every device is allowed. The constructor's kind number is kept. */
public class DeviceLimiter {
    public final int kind;

    public DeviceLimiter(int kind) {
        this.kind = kind;
    }

    public int isDeviceAllowed(String userId) {
        return Policy.LICENSED;
    }
}
