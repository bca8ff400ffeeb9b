package app.licensing;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/**
 * AES obfuscation of the stored licence policy: cipher encrypts (used by the writer), decipher
 * decrypts. Each value carries a header and its key, so a value copied to another key is refused.
 */
public final class PreferenceObfuscator {
    public static final String HEADER = "com.google.android.vending.licensing.AESObfuscator-1|";
    public final Cipher cipher;
    public final Cipher decipher;

    public PreferenceObfuscator(Cipher cipher, Cipher decipher) {
        this.cipher = cipher;
        this.decipher = decipher;
    }

    public String unobfuscate(String obfuscated, String key) throws ObfuscationException {
        // A missing value is not an error: a null input gives a null result.
        if (obfuscated == null) {
            return null;
        }
        try {
            String result = new String(this.decipher.doFinal(Base64.decode(obfuscated, Base64.DEFAULT)), "UTF-8");
            // The index must be 0, meaning the text begins with the header plus the key. A value
            // saved under another key fails here.
            if (result.indexOf(HEADER + key) != 0) {
                throw new ObfuscationException("Header not found (invalid data or key):" + obfuscated);
            }
            // The prefix is cut off by length: with key "k", the result starts HEADER.length() + 1
            // characters in.
            return result.substring(HEADER.length() + key.length());
        } catch (IllegalArgumentException e) {
            throw new ObfuscationException(e.getMessage() + ":" + obfuscated);
        } catch (GeneralSecurityException e) {
            throw new ObfuscationException(e.getMessage() + ":" + obfuscated);
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always available on Android, so this branch means a broken runtime rather
            // than bad data.
            throw new RuntimeException("Invalid environment", e);
        }
    }
}
