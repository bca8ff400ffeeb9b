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

import snackbar.SnackbarListener;
import snackbar.SnackbarMessage;

import operators.CallableSource;
import operators.SubscribeOn;

import disposables.DisposableBag;
import schedulers.ComputationSchedulers;
import reactive.AsyncSource;
import reactive.SchedulerSource;
import mainthread.SchedulerHolder;
import mainthread.MainThreadScheduler;
import functions.Objects2;
import tasks.SaveRequest;
import base.TaskHost;

public abstract class AppUtils {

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

    public static final String[] FONT_MIME_TYPES = new String[]{
            "font/otf",
            "font/ttf",
            "application/x-font",
            "application/x-font-ttf",
            "application/x-font-otf",
            "application/font-sfnt",
            "application/x-font-opentype",
            "application/x-font-truetype"};

    /**
     * Runs the save request on the computation scheduler and delivers its result to the callback
     * on the main thread. The callback's destination is built from fontsDirectory.
     */
    public static void loadFontAsync(TaskHost activity, File fontFile, String fontsDirectory, String fontName, FileCopyCallback callback) {
        SaveRequest saveRequest = new SaveRequest(fontFile, fontName, fontsDirectory, 2);
        CallableSource callableSource = new CallableSource(saveRequest);
        SchedulerSource scheduler = ComputationSchedulers.scheduler;
        Objects2.requireNonNull("scheduler is null", scheduler);
        AsyncSource subscribed = new SubscribeOn(callableSource, scheduler);
        MainThreadScheduler mainThread = SchedulerHolder.mainThread;
        // The main-thread scheduler must be set before this is called; otherwise this throws
        // before anything is subscribed.
        if (mainThread == null) {
            throw new NullPointerException("scheduler == null");
        }
        AsyncSource observed = subscribed.observeOn(mainThread);
        CopyTask copyTask = new CopyTask(callback, fontFile, fontsDirectory);
        observed.subscribe(copyTask);
        new DisposableBag().add(copyTask);
    }

    public static void loadImageFile(AppCompatImageView imageView, File file) {
        ((RequestBuilder) ((RequestBuilder) Glide.with(imageView).as(Drawable.class).F(file).g()).l()).into(imageView);
    }

    public static void loadImageResource(AppCompatImageView imageView, @DrawableRes int drawableRes) {
        RequestBuilder requestBuilder = Glide.with(imageView).as(Drawable.class);
        ((RequestBuilder) ((RequestBuilder) requestBuilder.A(requestBuilder.F(drawableRes)).g()).l()).into(imageView);
    }

    /**
     * Returns the new file, or null if reading or writing failed. The source is deleted in the
     * finally block, so it is removed whether or not the copy succeeded.
     */
    @Nullable
    public static File copyFile(File source, File destination, String name) {
        File file = new File(destination, name);
        FileInputStream in = null;
        BufferedInputStream origin = null;
        BufferedOutputStream dest = null;

        try {
            in = new FileInputStream(source);
            origin = new BufferedInputStream(in);

            // Passing false truncates any existing file of that name instead of appending to it.
            dest = new BufferedOutputStream(new FileOutputStream(file, false));

            byte[] data = new byte[1024];
            int count;
            while ((count = origin.read(data)) != -1) dest.write(data, 0, count);

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (in != null) in.close();
                if (origin != null) origin.close();
                if (dest != null) dest.close();

                source.delete();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return file;
    }

    public static void showSnackbar(@NonNull View view, String message, @Nullable BottomNavigationView bottomNavigationView) {
        if (bottomNavigationView != null) {
            SnackbarMessage snackbar = SnackbarMessage.make(view, message, -1);
            // Replace any previous anchor before anchoring to the bottom navigation view
            SnackbarListener previousListener = snackbar.anchor;
            if (previousListener != null) {
                previousListener.detach();
            }
            SnackbarListener snackbarListener = new SnackbarListener(snackbar, bottomNavigationView);
            // The layout listener is added only if the view is already attached; the attach-state
            // listener below is always registered.
            if (bottomNavigationView.isAttachedToWindow()) {
                bottomNavigationView.getViewTreeObserver().addOnGlobalLayoutListener(snackbarListener);
            }
            bottomNavigationView.addOnAttachStateChangeListener(snackbarListener);
            // Stored on the snackbar so the next call can detach this listener through the anchor
            // field before adding its own.
            snackbar.anchor = snackbarListener;
            snackbar.show();
        } else {
            SnackbarMessage.make(view, message, -1).show();
        }
    }

    public static void measureAdaptiveBanner(TaskHost activity) {

        AdSize adSize;
        float density = activity.getResources().getDisplayMetrics().density;
        float adWidthPixels = activity.getResources().getDisplayMetrics().widthPixels;
        // Converts physical pixels to density-independent width, truncating the result. For
        // example, 1080 px at density 2.75 gives 392.
        int adWidth = (int) (adWidthPixels / density);
        adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);

        adSize.getHeightInPixels(activity);
    }

    @Nullable
    public static String readFontsJson(Context context) {
        try {
            InputStream is = context.getAssets().open("fonts.json");
            // The buffer is sized from available() and filled with a single read.
            int size = is.available();

            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            // Decoded as UTF-8. Returns null if the asset cannot be opened or read.
            return new String(buffer, Charset.forName("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
