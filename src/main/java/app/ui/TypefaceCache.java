/*
 * Loads typefaces from app assets by path and keeps them in a static map guarded by one lock.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.util.HashMap;

public abstract class TypefaceCache {
    public static final HashMap typefaceCache = new HashMap<>();
    public static final HashMap fallbackCache = new HashMap<>();

    public static Typeface loadFromAssets(Context context, String str) {
        // The lock is held through the asset load, so callers asking for any name wait on each
        // other.
        synchronized (typefaceCache) {
            if (typefaceCache.containsKey(str)) {
                return (Typeface) typefaceCache.get(str);
            }
            try {
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), str);
                typefaceCache.put(str, typeface);
                return typeface;
            } catch (Exception e) {
                Log.e("Typefaces", "Could not getFromAssets typeface '" + str + "' because " + e.getMessage());
                return null;
            }
        }
    }
}
