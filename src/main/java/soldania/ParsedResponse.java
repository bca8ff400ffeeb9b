/*
 * Immutable pair of a parsed result and the H3_2 it arrived with; both are set once in the
 * constructor.
 */
package soldania;

import com.google.android.gms.internal.ads.H3_2;

/** A parsed response: the result and the cache entry it came with. */
public final class ParsedResponse {
    public final Object result;
    public final H3_2 cacheEntry;

    public ParsedResponse(Object result, H3_2 cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
    }
}
