package io.stream;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FullSkipInputStream extends FilterInputStream {
    public FullSkipInputStream(InputStream inputStream) {
        super(inputStream);
    }

    @Override
    public final long skip(long j) throws IOException {
        long j2 = 0;
        while (j2 < j) {
            // When the wrapped skip makes no progress, one byte is read instead. End of stream
            // returns the count so far; for example, skip(10) with 4 bytes left returns 4.
            long skip = this.in.skip(j - j2);
            if (skip == 0) {
                if (read() < 0) {
                    return j2;
                }
                skip = 1;
            }
            j2 += skip;
        }
        return j2;
    }
}
