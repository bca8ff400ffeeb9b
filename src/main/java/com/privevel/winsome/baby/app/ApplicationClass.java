/*
 * onCreate initialises the shared ImageLoader once per process. The option sets are static and
 * built when the class loads, so the lists use them without needing an instance. Most lists share
 * the thumbnails() base, which saves memory with RGB_565, while the home feed and loads without
 * options use ARGB_8888. Network images come through NetworkDownloader, which sends requests
 * through an OkHttpClient built with LocalBackend.attach.
 */
package com.privevel.winsome.baby.app;

import android.app.Application;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubs.LocalBackend;

/**
 * Sets up the image loader that every list thumbnail and the editor's file:// bitmaps go through
 * (MultiRoleHolder.getInstance() hands on to it), and holds the option sets the lists use.
 */
public final class ApplicationClass extends Application {
    /** Font and category thumbnails. */
    public static final DisplayImageOptions imageOptions = thumbnails().build();
    /** Icons from assets://, shown in the menu. */
    public static final DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .build();
    /**
     * Each set is built from a fresh builder, so changing one never alters the others.
     */
    public static final DisplayImageOptions artworkThumbOptions = thumbnails().build();
    public static final DisplayImageOptions templateThumbOptions = thumbnails().build();
    /** Home feed thumbnails, kept in full colour. */
    public static final DisplayImageOptions imageLoadOptions = thumbnails()
            .bitmapConfig(Bitmap.Config.ARGB_8888)
            .build();
    /** Font category thumbnails. */
    public static final DisplayImageOptions thumbOptions = thumbnails().build();

    // Rows are recycled: the old picture is cleared before the new one loads.
    private static DisplayImageOptions.Builder thumbnails() {
        return new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(true)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Three loader threads; disk cache under the app's cache dir. Loads without options (the
        // editor's file:// bitmaps) keep full colour and alpha.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .threadPoolSize(3)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheSize(50 * 1024 * 1024)
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .imageDownloader(new NetworkDownloader(this))
                .defaultDisplayImageOptions(new DisplayImageOptions.Builder()
                        .considerExifParams(true)
                        .bitmapConfig(Bitmap.Config.ARGB_8888)
                        .build())
                .build();
        // init has to run before any display call; placing it in Application.onCreate makes it run
        // before every activity.
        ImageLoader.getInstance().init(config);
    }

    /** Fetches http(s) images through OkHttp, so they take the app's backend setting too. */
    static final class NetworkDownloader extends BaseImageDownloader {
        /**
         * One client per downloader, built once, so its connection pool is reused across images.
         */
        private final OkHttpClient client = LocalBackend.attach(new OkHttpClient.Builder()).build();

        NetworkDownloader(Application context) {
            super(context);
        }

        @Override
        protected InputStream getStreamFromNetwork(String imageUri, Object extra) throws IOException {
            // execute is a blocking call, made on whichever thread the image loader uses to ask
            // for the stream.
            Response response = client.newCall(new Request.Builder().url(imageUri).build()).execute();
            // A failed response is closed before the throw so its connection is released, and the
            // loader treats the IOException as a failed load.
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("HTTP " + response.code() + " for " + imageUri);
            }
            // The body stays open for the loader to read; closing the returned stream releases the
            // response.
            return response.body().byteStream();
        }
    }
}
