/*
 * Static helpers for loading fonts and images, copying files, showing snackbars, sizing a banner
 * and reading a bundled JSON asset. In loadFontAsync a SaveRequest runs on the computation
 * scheduler and its result is observed on the main thread by a CopyTask. That task is then added
 * to the host's disposables. copyFile, readFontsJson and the image loaders work on their own, with
 * no shared state beyond the constant MIME type arrays.
 */
package app.support;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.AdSize;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import request.SaveRequest;
import base.TaskHost;

public abstract class AppUtils {

    /**
     * MIME types treated as archives; the array is public, so every caller shares and can change
     * the same instance.
     */
    public static final String[] ARCHIVE_MIME_TYPES = new String[]{
            "application/zip",
            "application/x-gzip",
            "application/gzip",
            "application/x-gtar-compressed",
            "application/tar+gzip",
            "application/x-7z-compressed",
            "application/x-7z-compressed",
            "application/rar",
            "application/x-rar-compressed",
            "application/x-rar"};

    /**
     * MIME types treated as font files.
     */
    public static final String[] FONT_MIME_TYPES = new String[]{
            "font/otf",
            "font/ttf",
            "application/x-font",
            "application/x-font-ttf",
            "application/x-font-otf",
            "application/font-sfnt",
            "application/x-font-opentype",
            "application/x-font-truetype"};

    public static void loadFontAsync(TaskHost activity, File fontFile, String fontsDirectory, String fontName, FileCopyCallback callback) {
        // Kind 2: the archive is unpacked into fontsDirectory (and then removed).
        SaveRequest saveRequest = new SaveRequest(activity, fontFile.getAbsolutePath(), fontsDirectory, 2);
        // fromCallable calls the SaveRequest once per subscription, on a computation thread, and
        // emits its string or its exception as an error.
        Observable<String> subscribed = Observable.fromCallable(saveRequest).subscribeOn(Schedulers.computation());
        Observable<String> observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        // CopyTask gets fontsDirectory as its destination name, so success is reported with the
        // directory itself, not a file inside it.
        CopyTask copyTask = new CopyTask(callback, fontFile, fontsDirectory);
        // Subscribing starts the work; the same CopyTask is both the observer here and the
        // disposable added below.
        observed.subscribe(copyTask);
        // held by the screen, so leaving it stops the callback
        activity.disposables.add(copyTask);
    }

    /**
     * Glide.with(view) ties the request to the view's lifecycle; the file is decoded as a Drawable
     * straight into the view.
     */
    public static void loadImageFile(AppCompatImageView imageView, File file) {
        Glide.with(imageView).as(Drawable.class).load(file).into(imageView);
    }

    public static void loadImageResource(AppCompatImageView imageView, @DrawableRes int drawableRes) {
        // Same Glide pipeline as loadImageFile, but the source is a drawable resource id.
        RequestBuilder<Drawable> requestBuilder = Glide.with(imageView).as(Drawable.class);
        requestBuilder.load(drawableRes).into(imageView);
    }

    /**
     * Returns the new file, or null if reading, writing or closing failed. The source is deleted
     * in the finally block only once the copy is complete and closed.
     */
    @Nullable
    public static File copyFile(File source, File destination, String name) {
        // The target is name inside destination; an existing file there is truncated because the
        // output stream opens with append false.
        File file = new File(destination, name);
        FileInputStream in = null;
        BufferedInputStream origin = null;
        BufferedOutputStream dest = null;
        boolean copied = false;

        try {
            in = new FileInputStream(source);
            origin = new BufferedInputStream(in);

            dest = new BufferedOutputStream(new FileOutputStream(file, false));

            // Copies in 1024-byte chunks: a 2500-byte source takes reads of 1024, 1024 and 452
            // bytes before read returns -1.
            byte[] data = new byte[1024];
            int count;
            while ((count = origin.read(data)) != -1) dest.write(data, 0, count);
            // Set only after the loop ends normally, so a failure mid-copy leaves copied false and
            // the partly written file in place.
            copied = true;

        } catch (IOException e) {
            e.printStackTrace();
            // The finally block still runs before this null is returned, closing whichever streams
            // were opened.
            return null;
        } finally {
            try {
                // Streams close in this order; if one close throws, the later closes and the
                // source delete are skipped, so the source is kept.
                if (in != null) in.close();
                if (origin != null) origin.close();
                if (dest != null) dest.close();

                if (copied) source.delete();
            } catch (IOException e) {
                e.printStackTrace();
                // the last buffered bytes may not have reached the file
                copied = false;
            }
        }

        return copied ? file : null;
    }

    public static void showSnackbar(@NonNull View view, String message, @Nullable BottomNavigationView bottomNavigationView) {
        // Both branches use the same duration value, -1; only the anchor differs.
        if (bottomNavigationView != null) {
            Snackbar snackbar = Snackbar.make(view, message, -1);
            // Anchored above the bottom navigation view.
            snackbar.setAnchorView(bottomNavigationView);
            snackbar.show();
        } else {
            Snackbar.make(view, message, -1).show();
        }
    }

    public static void measureAdaptiveBanner(TaskHost activity) {

        AdSize adSize;
        // Converts the screen width from pixels to density-independent units, truncating: 1080 px
        // at density 2.75 gives 392.7, so adWidth is 392.
        float density = activity.getResources().getDisplayMetrics().density;
        float adWidthPixels = activity.getResources().getDisplayMetrics().widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        // The adaptive banner size is chosen for that width in the current orientation.
        adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);

        adSize.getHeightInPixels(activity);
    }

    @Nullable
    public static String readFontsJson(Context context) {
        try {
            // The buffer is sized by available() and filled with one read, then decoded as UTF-8.
            InputStream is = context.getAssets().open("fonts.json");
            int size = is.available();

            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            return new String(buffer, Charset.forName("UTF-8"));
        } catch (IOException e) {
            // On an IOException the stack trace is printed and the method falls through to return
            // null.
            e.printStackTrace();
        }
        return null;
    }
}
