/*
 * Mutable set of image-loading settings. The no-argument constructor fills in defaults: both
 * caches and the small-size preference off, sample size 3, fresh decode options, a new emoji
 * handler and alpha kept. The copy constructor duplicates another instance field by field.
 */
package app.bridge;

import android.graphics.BitmapFactory;

public final class ImageLoadOptions {
    public boolean enableMemoryCache;
    public boolean enableDiskCache;
    public boolean preferSmallSize;
    public int sampleSize;
    public BitmapFactory.Options decodeOptions;
    public functions.IdentityTransform emojiHandler;
    public boolean ignoreAlpha;

    public ImageLoadOptions(ImageLoadOptions other) {
        super();
        enableMemoryCache = other.enableMemoryCache;
        enableDiskCache = other.enableDiskCache;
        preferSmallSize = other.preferSmallSize;
        sampleSize = other.sampleSize;
        // Only the reference is copied, so both instances share one BitmapFactory.Options object,
        // and a change through either is seen by both.
        decodeOptions = other.decodeOptions;
        emojiHandler = other.emojiHandler;
        ignoreAlpha = other.ignoreAlpha;
    }

    public ImageLoadOptions() {
        super();
        enableMemoryCache = false;
        enableDiskCache = false;
        preferSmallSize = false;
        sampleSize = 3;
        decodeOptions = new BitmapFactory.Options();
        emojiHandler = new functions.IdentityTransform(5);
        ignoreAlpha = false;
    }
}
