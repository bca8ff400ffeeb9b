/*
 * A lazily created process-wide instance whose lookup delegates to AppCompatResources.
 */
package app.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** The shared drawable look-up of tinted attributes; manager is the cache itself. */
public final class DrawableCache {
    private static DrawableCache instance;
    public final DrawableCache manager = this;

    /**
     * Synchronized, so threads racing on the first call still create only one instance.
     */
    public static synchronized DrawableCache get() {
        if (instance == null) {
            instance = new DrawableCache();
        }
        return instance;
    }

    public Drawable getDrawable(Context context, int resourceId, boolean failIfNotKnown) {
        // AppCompatResources inflates vector drawables on older API levels too, using the
        // context's theme.
        return AppCompatResources.getDrawable(context, resourceId);
    }
}
