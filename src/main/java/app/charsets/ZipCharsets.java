package app.charsets;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset zip comments are read with when no other is given. */
public final class ZipCharsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;

    private ZipCharsets() {
    }
}
