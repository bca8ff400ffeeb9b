/*
 * Checked exception, so callers must catch or declare it; it carries only a message.
 */
package crypto;

/** Decryption of a zip entry failed. */
public class DecryptException extends Exception {
    public DecryptException(String message) {
        super(message);
    }
}
