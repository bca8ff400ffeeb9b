/*
 * A checked exception carrying only a message, so callers must handle a stored value that cannot
 * be read back.
 */
package app.licensing;

/**
 * A stored preference that does not decrypt, or that was written for another key.
 */
public final class ObfuscationException extends Exception {

    public ObfuscationException(String message) {
        super(message);
    }
}
