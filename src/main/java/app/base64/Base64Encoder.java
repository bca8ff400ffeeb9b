/*
 * Turns bytes into standard Base64 text; NO_WRAP keeps it on a single line with no line breaks.
 */
package app.base64;

import android.util.Base64;

/** Base64 text of bytes, one line, the form PreferenceObfuscator.unobfuscate decodes. */
public final class Base64Encoder {
    private Base64Encoder() {
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
