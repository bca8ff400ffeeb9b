/*
 * Finds the folder of saved logos and handles the runtime permission needed to read a shared
 * image. The check and the request both take their list from storagePermissions, so they always
 * name the same permission for the running API level.
 */
package utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;

import app.ui.FileUtilsKt;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * The saved logos' folder and the storage permission a shared image needs.
 */
public final class AppUtils {
    /**
     * The request code returned with the permission result, so the caller can match the answer to
     * this request.
     */
    public static final int STORAGE_REQUEST_CODE = 1;

    private AppUtils() {
    }

    public static String getLogoDirectory(Context context) {
        return FileUtilsKt.getLogoDir(context);
    }

    public static String[] storagePermissions() {
        // From API 33, images are read under READ_MEDIA_IMAGES; older levels use
        // READ_EXTERNAL_STORAGE instead.
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    public static boolean hasStoragePermission(Context context) {
        return EasyPermissions.hasPermissions(context, storagePermissions());
    }

    public static void requestStoragePermission(Activity activity) {
        EasyPermissions.requestPermissions(activity, "Storage access is needed to open the image.", STORAGE_REQUEST_CODE, storagePermissions());
    }
}
