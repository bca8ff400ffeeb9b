/*
 * Reports whether a package is installed as a plain boolean instead of an exception. On API level
 * 33 and up, each known package name goes to its own PackageQueryHelper check with empty
 * package-info flags. Below that, PackageManager.getPackageInfo is called with flags 0.
 */
package app.ui;

import android.content.pm.PackageManager;
import android.os.Build;

/** Whether a social app is installed, through PackageQueryHelper's checks. */
public final class SocialApps {
    private SocialApps() {
    }

    /** Whether the named app (Facebook, Instagram, Twitter or Pinterest) is installed. */
    public static boolean isInstalled(PackageManager pm, String packageName) {
        // Any exception from either path means not installed, including the NullPointerException
        // that a null name causes when it is switched on.
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                switch (packageName) {
                    case "com.facebook.katana":
                        PackageQueryHelper.assertFacebookInstalled(pm, PackageQueryHelper.emptyPackageInfoFlags());
                        break;
                    case "com.instagram.android":
                        PackageQueryHelper.assertInstagramInstalled(pm, PackageQueryHelper.emptyPackageInfoFlags());
                        break;
                    case "com.twitter.android":
                        PackageQueryHelper.assertTwitterInstalled(pm, PackageQueryHelper.emptyPackageInfoFlags());
                        break;
                    default:
                        PackageQueryHelper.assertPinterestInstalled(pm, PackageQueryHelper.emptyPackageInfoFlags());
                }
            } else {
                pm.getPackageInfo(packageName, 0);
            }
            // Reached only when no check threw.
            return true;
        } catch (Exception notInstalled) {
            return false;
        }
    }
}
