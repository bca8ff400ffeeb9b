/*
 * Holds a kind number and a mutable value, null until set, with a keep-on-screen check that always
 * returns false.
 */
package cache;

/**
 * Kind 21 is the splash keep-on-screen condition, kind 20 the answer slot of the start request.
 */
public final class LicenceCache {
    public final int kind;
    public Object value;

    public LicenceCache(int kind) {
        this.kind = kind;
    }

    /**
     * The splash is never held: the first frame draws as soon as it is ready.
     */
    public boolean shouldKeepOnScreen() {
        return false;
    }
}
