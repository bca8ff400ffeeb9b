// Stand-in for the Play licensing library (LVL; not served here): it always refuses. No licensing
// service is asked; every check answers "not licensed".
package licensing;

public interface LicenseCheckerCallback {
    void allow(int reason);

    void dontAllow(int reason);

    void applicationError(int errorCode);
}
