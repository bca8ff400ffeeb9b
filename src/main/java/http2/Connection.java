/*
 * Wraps an okio sink in a frame writer and records the connection error, stream error and cause
 * passed to close. close only stores them, and the last call wins.
 */
package http2;

import java.io.IOException;

/** An HTTP/2 connection: its frame writer, closed with error codes on failure. */
public final class Connection {
    public final Writer writer;
    public ErrorCode connectionCode;
    public ErrorCode streamCode;
    public IOException failure;

    public Connection(okio.BufferedSink sink) {
        this.writer = new Writer(sink);
    }

    public void close(ErrorCode connectionCode, ErrorCode streamCode, IOException cause) {
        this.connectionCode = connectionCode;
        this.streamCode = streamCode;
        this.failure = cause;
    }
}
