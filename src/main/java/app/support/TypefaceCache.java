/*
 * Caches Typeface objects by path string in one static map shared by asset and file loads, so one
 * string used for both returns the same typeface.
 */
package app.support;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public final class TypefaceCache {

    public static final HashMap<String, Typeface> cache;

    static {
        cache = new HashMap<>();
    }

    public static Typeface loadFromAssets(Context context, String fontFile) {
        // Check, create and store happen under the map's lock, so concurrent calls for one path
        // create it once.
        synchronized (cache) {
            if (!cache.containsKey(fontFile)) {
                try {
                    Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontFile);
                    cache.put(fontFile, typeface);
                } catch (Exception e) {
                    // A failed load is not cached, so the next call retries.
                    return null;
                }
            }
            return cache.get(fontFile);
        }
    }

    public static Typeface loadFromFile(String fontFile) {
        synchronized (cache) {
            if (!cache.containsKey(fontFile)) {
                try {
                    Typeface typeface = Typeface.createFromFile(fontFile);
                    cache.put(fontFile, typeface);
                } catch (Exception e) {
                    return null;
                }
            }
            return cache.get(fontFile);
        }
    }
}
