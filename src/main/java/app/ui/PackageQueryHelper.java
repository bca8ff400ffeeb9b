/*
 * Static helpers around the API 33 Intent and PackageManager overloads. Each assert method asks
 * the PackageManager for one fixed package name and returns normally when that package is
 * installed. A missing package surfaces as NameNotFoundException, which the non-declaring variants
 * rethrow through sneakyThrow.
 */
package app.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Messenger;

public abstract class PackageQueryHelper {
    public static Object getClientMessenger(Intent i) {
        // This typed getParcelableExtra overload exists only from API 33, so callers must check
        // the SDK level first.
        return i.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static PackageManager.PackageInfoFlags emptyPackageInfoFlags() {
        // Flags of 0 request no optional package details, so the lookup serves only as an
        // existence check.
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static void assertGmailInstalled(PackageManager pm, PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
        pm.getPackageInfo("com.google.android.gm", flags);
    }

    public static void assertTwitterInstalled(PackageManager pm, PackageManager.PackageInfoFlags flags) {
        try {
            pm.getPackageInfo("com.twitter.android", flags);
        } catch (Throwable thrown) {
            // Rethrows the original NameNotFoundException even though no throws clause declares
            // it, so callers have to catch it as a general Exception.
            throw sneakyThrow(thrown);
        }
    }

    public static void assertInstagramInstalled(PackageManager pm, PackageManager.PackageInfoFlags flags) {
        try {
            pm.getPackageInfo("com.instagram.android", flags);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void assertPinterestInstalled(PackageManager pm, PackageManager.PackageInfoFlags flags) {
        try {
            pm.getPackageInfo("com.pinterest", flags);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void assertFacebookInstalled(PackageManager pm, PackageManager.PackageInfoFlags flags) {
        try {
            pm.getPackageInfo("com.facebook.katana", flags);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the given throwable unchanged without declaring its checked type.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable leaves unchanged. The return type exists only so
        // that callers can write throw in front of the call.
        throw (T) thrown;
    }
}
