package app.decoding;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Decodes zip entry names and comments: UTF-8 when flagged, else the given charset, else CP437. */
public final class NameDecoder {
    private NameDecoder() {
    }

    public static String decode(byte[] bytes, boolean utf8, Charset charset) {
        if (utf8) {
            return new String(bytes, StandardCharsets.UTF_8);
        }
        if (charset != null) {
            return new String(bytes, charset);
        }
        try {
            return new String(bytes, "Cp437");
        } catch (java.io.UnsupportedEncodingException e) {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }
}
