/*
 * Makes skip keep going until n bytes are passed or the stream ends, rather than stopping at the
 * first short skip.
 */
package io.stream;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FullSkipInputStream extends FilterInputStream {
    public FullSkipInputStream(InputStream inputStream) {
        super(inputStream);
    }

    @Override
    public final long skip(long n) throws IOException {
        long skipped = 0;
        while (skipped < n) {
            long skip = this.in.skip(n - skipped);
            // A zero skip may mean a stall or the end of the stream. One read tells the two apart:
            // -1 returns the total so far, while any byte counts as one skipped.
            if (skip == 0) {
                if (read() < 0) {
                    return skipped;
                }
                skip = 1;
            }
            skipped += skip;
        }
        return skipped;
    }
}
