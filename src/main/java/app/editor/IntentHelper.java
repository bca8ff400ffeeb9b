/*
 * Collects thin static wrappers around typed platform APIs: flag objects for PackageManager
 * queries, typed getParcelableExtra reads of the editor's extras, and OnBackInvokedDispatcher
 * registration. They call the newer typed overloads, so callers must reach them only on platform
 * releases that provide those APIs.
 */
package app.editor;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.privevel.winsome.baby.fonts.model.FontCategoriesItem;
import com.privevel.winsome.baby.fonts.model.FontLanguagesItem;
import com.privevel.winsome.baby.home.model.FrameItem;
import com.privevel.winsome.baby.home.model.TemplateItem;
import com.lanrator.lib.constant.logo.bean.LogoMaster;

public abstract class IntentHelper {

    public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(PackageManager.GET_ACTIVITIES);
    }

    /**
     * Serves as an existence check: the PackageInfo is discarded, and a missing package shows up
     * only as NameNotFoundException.
     */
    public static void requirePackage(PackageManager pm, String packageName, PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
        pm.getPackageInfo(packageName, flags);
    }

    public static PackageManager.ResolveInfoFlags getDefaultResolveFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    public static PackageManager.ResolveInfoFlags getResolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY);
    }

    /**
     * Each getter returns the extra as Object for the caller to cast, and returns null when the
     * intent has no extra under that key.
     */
    public static Object getTemplateExtra(Intent intent) {
        return intent.getParcelableExtra("template", TemplateItem.class);
    }

    public static Object getFrameExtra(Intent intent) {
        return intent.getParcelableExtra("frame", FrameItem.class);
    }

    public static Object getStreamUriExtra(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
    }

    public static Object getImageUriExtra(Intent intent) {
        return intent.getParcelableExtra("image", Uri.class);
    }

    public static Object getEditTemplateExtra(Intent intent) {
        return intent.getParcelableExtra("edit_template", LogoMaster.class);
    }

    public static Object getFrameItemExtra(Intent intent) {
        return intent.getParcelableExtra("frame_item", FrameItem.class);
    }

    public static Object getLanguageExtra(Intent intent) {
        return intent.getParcelableExtra("EXTRA_LANGUAGE", FontLanguagesItem.class);
    }

    public static Object getCategoryExtra(Intent intent) {
        return intent.getParcelableExtra("EXTRA_CATEGORY", FontCategoriesItem.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // Callbacks registered at PRIORITY_DEFAULT are dispatched after any PRIORITY_OVERLAY
        // callbacks on the same dispatcher.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }

    public static void registerDefaultBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // Registers at PRIORITY_OVERLAY, so this callback receives back events ahead of any
        // callback registered through registerBackCallback.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    public static OnBackInvokedCallback asBackCallback(Object callback) {
        // A plain cast: null passes through, and any other object that is not a callback throws
        // ClassCastException.
        return (OnBackInvokedCallback) callback;
    }
}
