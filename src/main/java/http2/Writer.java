/*
 * Writes frames straight to an okio sink and flushes at once. ping is synchronized, so frames from
 * two threads never interleave.
 */
package http2;

import java.io.IOException;

/** Writes HTTP/2 frames to the connection's sink. */
public final class Writer {
    private final okio.BufferedSink sink;

    public Writer(okio.BufferedSink sink) {
        this.sink = sink;
    }

    /** A PING frame: length 8, type 6, ack flag 1, stream 0, then the two payload words. */
    public synchronized void ping(int payload1, int payload2, boolean ack) throws IOException {
        // These three bytes are the 24-bit payload length 8; the frame type, the flags and the
        // 32-bit stream id 0 follow.
        sink.writeByte(0).writeByte(0).writeByte(8);
        sink.writeByte(6).writeByte(ack ? 1 : 0).writeInt(0);
        sink.writeInt(payload1).writeInt(payload2);
        sink.flush();
    }
}
