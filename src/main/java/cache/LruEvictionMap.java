/*
 * A LinkedHashMap capped at config.a entries. When an insertion pushes it past that limit, it
 * appends the eldest key and that entry's zzb as a Pair to config.f and drops the entry.
 */
package cache;

import android.util.Pair;

import com.google.android.gms.ads.nonagon.signalgeneration.zzu;
import com.google.android.gms.ads.nonagon.signalgeneration.zzv;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruEvictionMap extends LinkedHashMap {
    public final zzv config;

    public LruEvictionMap(zzv config) {
        this.config = config;
    }

    // Records the evicted key and its value in the config before the eldest entry is dropped.
    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        zzv config = this.config;
        synchronized (config) {
            // Example: with config.a = 2, a third put makes size 3, so the first-inserted key is
            // recorded, shouldEvict becomes true, and that entry is removed.
            if (size() > config.a) {
                boolean shouldEvict = false;
                config.f.add(new Pair((String) entry.getKey(), ((zzu) entry.getValue()).zzb));
                if (size() > config.a) {
                    shouldEvict = true;
                }
                return shouldEvict;
            }
            return false;
        }
    }

}
