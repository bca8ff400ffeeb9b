/*
 * Wraps okio's buffered source in the app's BufferedSource type; each call makes a new buffer.
 */
package buffers;

import fileio.BufferedSource;

/** okio's Okio.buffer under the name the code calls. */
public final class Buffers {
    private Buffers() {
    }

    public static BufferedSource buffer(okio.Source source) {
        return new BufferedSource(okio.Okio.buffer(source));
    }
}
