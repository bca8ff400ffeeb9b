/*
 * Plain holder of public fields for an image loader setup, none set here: two memory caches, two
 * decoders, a disk cache, two thread pools, default load options, a context, a concurrency count
 * and two flags.
 */
package app.bridge;

import com.nostra13.universalimageloader.core.decode.ImageDecoder;

import com.nostra13.universalimageloader.cache.disc.DiskCache;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;

import android.content.Context;

import java.util.concurrent.ThreadPoolExecutor;

public final class ImageLoaderConfig {
    public MemoryCache memoryCache;
    public MemoryCache fallbackCache;
    public ImageDecoder primaryDecoder;
    public ImageDecoder fallbackDecoder;
    public DiskCache diskCache;
    public ThreadPoolExecutor networkExecutor;
    public ThreadPoolExecutor diskIoExecutor;
    public ImageLoadOptions defaultOptions;
    public Context context;
    public int maxConcurrency;
    public boolean logEnabled;
    public boolean allowNetwork;
}
