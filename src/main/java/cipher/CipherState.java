/*
 * Wraps one ZipCryptoEngine whose keys are set from the password when it is built. A byte is
 * decrypted with nextKeyByte, and the recovered plain byte is then passed to feed, because the key
 * state moves forward only through feed.
 */
package cipher;

import net.lingala.zip4j.crypto.engine.ZipCryptoEngine;

/** The ZipCrypto key state (zip4j's engine): the next key byte, and feeding a plain byte back. */
public final class CipherState {
    private final ZipCryptoEngine engine = new ZipCryptoEngine();

    public CipherState(char[] password) {
        engine.initKeys(password, true);
    }

    public int nextKeyByte() {
        return engine.decryptByte();
    }

    public void feed(byte plain) {
        engine.updateKeys(plain);
    }
}
