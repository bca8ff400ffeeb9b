/*
 * Static helpers for the editor screens: slider, list layout and view-size tweaks, a
 * file-extension lookup for a Uri, and the write-storage permission. That permission is only
 * checked and requested below API 33. Its request code, STORAGE_REQUEST, must match the one the
 * activity looks for in its permission result.
 */
package utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.slider.Slider;
import com.privevel.winsome.baby.R;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The editor's small view and file helpers that app.ui.FileUtilsKt does not hold.
 */
public final class EditorUtils {
    /** The request code of the storage permission; shareCurrentImage runs again when it is granted. */
    public static final int STORAGE_REQUEST = 1;

    private EditorUtils() {
    }

    /** Moves the slider to the value, kept inside its range. */
    public static void setSeekBarProgress(Slider slider, int progress) {
        // Clamps before setting. With a range of 0 to 100, a progress of 150 becomes 100 and -5
        // becomes 0. The int is widened to float first.
        slider.setValue(Math.max(slider.getValueFrom(), Math.min(slider.getValueTo(), (float) progress)));
    }

    public static LinearLayoutManager horizontalLayoutManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }

    /**
     * The view must already have layout params, since they are changed in place. Setting them back
     * asks for a new layout so the height takes effect.
     */
    public static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    /** The file extension of the content (from its MIME type, else from its path), or null. */
    public static String getExtension(Context context, Uri uri) {
        // Only content URIs carry a provider MIME type. Other schemes, and content whose type has
        // no known extension, fall through to the path.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String type = context.getContentResolver().getType(uri);
            if (type != null) {
                String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
                if (extension != null) {
                    return extension;
                }
            }
        }
        String path = uri.getLastPathSegment();
        // The last dot must exist and must not be the final character. "photo.JPG" gives "jpg",
        // while "file." and "noext" give null. toLowerCase uses the default locale.
        if (path != null && path.lastIndexOf('.') >= 0 && path.lastIndexOf('.') < path.length() - 1) {
            return path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        }
        return null;
    }

    /** Below API 33 saving to the gallery needs the storage permission. */
    public static boolean needsStoragePermission(Context context) {
        // On API 33 and above this is always false, and no permission is checked.
        return Build.VERSION.SDK_INT < 33
                && !EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void requestStoragePermission(Activity activity) {
        // The message comes from resources. STORAGE_REQUEST lets the activity recognise this
        // request when the result arrives.
        EasyPermissions.requestPermissions(activity, activity.getString(R.string.dialog_permission_message),
                STORAGE_REQUEST, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
