/*
 * For 12 entries it gives 17, so a HashMap at its default 0.75 load factor holds all 12 without
 * resizing.
 */
package app.collections;

/** kotlin.collections' mapCapacity: the hash capacity that holds the given number of entries. */
public final class MapUtils {
    private MapUtils() {
    }

    public static int capacityFor(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
