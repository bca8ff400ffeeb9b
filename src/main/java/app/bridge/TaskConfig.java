/*
 * Copies the executors, caches, decoders, default options and two flags of an ImageLoaderConfig
 * into final fields, once, in the constructor, and takes the Resources of the config's context.
 * Both thread counts are fixed at 3 instead of being read from the config.
 */
package app.bridge;

import android.content.res.Resources;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.core.decode.ImageDecoder;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import app.ui2.StickerAddListener;

import java.util.concurrent.ThreadPoolExecutor;

public final class TaskConfig {
    public final Resources resources;
    public final ThreadPoolExecutor ioExecutor;
    public final ThreadPoolExecutor backgroundExecutor;
    public final int initialThreads;
    public final int maxThreads;
    public final int queueCapacity;
    public final DiskCache diskCacheConfig;
    public final ImageLoadOptions imageDecoder;
    public final MemoryCache memoryCacheFactory;
    public final MemoryCache dataFetcherFactory;
    public final ImageDecoder loggingConfig;
    public final boolean isDebug;
    public final boolean isPersistent;
    public final StickerAddListener lazyLoader;
    public final WrapperDelegate wrapper;

    public TaskConfig(ImageLoaderConfig config) {
        Resources delegate = config.context.getResources();
        this.resources = delegate;
        this.ioExecutor = config.diskIoExecutor;
        this.backgroundExecutor = config.networkExecutor;
        this.initialThreads = 3;
        this.maxThreads = 3;
        this.queueCapacity = config.maxConcurrency;
        this.diskCacheConfig = config.diskCache;
        this.imageDecoder = config.defaultOptions;
        this.memoryCacheFactory = config.memoryCache;
        this.dataFetcherFactory = config.fallbackCache;
        this.loggingConfig = config.fallbackDecoder;
        // isDebug holds the config's allowNetwork value and isPersistent holds its logEnabled
        // value.
        this.isDebug = config.allowNetwork;
        this.isPersistent = config.logEnabled;
        // These two lines must come after dataFetcherFactory is assigned, or they would receive
        // null. Both wrap the fallback cache, and kind 0 makes the WrapperDelegate's build return
        // a DelegatingModelLoader.
        this.lazyLoader = new StickerAddListener(29, this.dataFetcherFactory);
        this.wrapper = new WrapperDelegate(0, this.dataFetcherFactory);
    }
}
