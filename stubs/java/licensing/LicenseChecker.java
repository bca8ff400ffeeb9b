// Stand-in for the Play licensing library (LVL; not served here): it always refuses. No licensing
// service is asked; every check answers "not licensed".
package licensing;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;

import java.security.SecureRandom;
import java.util.LinkedList;
import java.util.Queue;

/**
 * Queues licence checks and answers them when the (never present) licensing service connects or
 * fails to bind: each answer is "not licensed" ({@link Policy#NOT_LICENSED}), or
 * {@link Policy#RETRY} when the bind fails. Answers reach the callback on the main thread.
 */
public class LicenseChecker implements android.content.ServiceConnection {
    public static final SecureRandom RANDOM = new SecureRandom();

    public final Context context;
    public final Policy policy;
    public final String publicKey;
    public final String packageName;
    public final String versionCode;
    public final Queue<LicenseValidator> pendingChecks = new LinkedList<>();
    /** The bound service; stays null here (nothing answers on the binder). */
    public Object service;
    /** The checker's own background thread (onDestroy quits its looper). */
    public final Handler handler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public LicenseChecker(Context context, Policy policy, String publicKey) {
        this.context = context;
        this.policy = policy;
        // The key is kept as text; LVL's constructor decodes it into a public key and throws
        // IllegalArgumentException when it is malformed.
        this.publicKey = publicKey;
        this.packageName = context.getPackageName();
        this.versionCode = versionCodeOf(context, packageName);
        HandlerThread thread = new HandlerThread("background thread");
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    private static String versionCodeOf(Context context, String packageName) {
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(packageName, 0).versionCode);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return "";
        }
    }

    /** Answers every queued check: not licensed. */
    public synchronized void runChecks() {
        LicenseValidator validator;
        while ((validator = pendingChecks.poll()) != null) {
            LicenseValidator check = validator;
            // In LVL the service's reply is verified on the background handler, so callbacks
            // arrive off the main thread, unlike here.
            mainHandler.post(() -> check.handleResponse(Policy.NOT_LICENSED));
        }
    }

    /** The service could not be bound: the check is answered "retry", which the policy refuses. */
    public synchronized void handleBindFailure(LicenseValidator validator) {
        mainHandler.post(() -> validator.handleResponse(Policy.RETRY));
    }

    @Override
    public synchronized void onServiceConnected(ComponentName name, IBinder binder) {
        runChecks();
    }

    @Override
    public synchronized void onServiceDisconnected(ComponentName name) {
        service = null;
    }
}
