// Stand-in for the Play licensing library (LVL; not served here): it always refuses. No licensing
// service is asked; every check answers "not licensed".
package licensing;

/** The server-managed policy. Its state is kept, but it never allows access. */
public class Policy {
    public static final int LICENSED = 256;
    public static final int NOT_LICENSED = 561;
    public static final int RETRY = 291;

    public long lastResponseTime;
    /** The obfuscated preferences the policy state is read from. */
    public Object preferences;
    public int lastResponse = RETRY;
    public long validityTimestamp;
    public long retryUntil;
    public long maxRetries;
    public long retryCount;

    public boolean allowAccess() {
        return false;
    }

    public void processServerResponse(int response) {
        // Validity, retry limits and preferences stay untouched, unlike ServerManagedPolicy, which
        // sets and saves them.
        lastResponse = response;
        lastResponseTime = System.currentTimeMillis();
        retryCount = response == RETRY ? retryCount + 1 : 0;
    }
}
