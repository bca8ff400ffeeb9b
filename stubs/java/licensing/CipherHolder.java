// Stand-in for the Play licensing library (LVL; not served here): it always refuses. No licensing
// service is asked; every check answers "not licensed".
package licensing;

import javax.crypto.Cipher;

/** The AES obfuscator's two ciphers (set up by the caller) and its fixed IV. */
public class CipherHolder {
    public static final byte[] iv = {16, 74, 71, -80, 32, 101, -47, 72, 117, -14, 0, -29, 70, 65, -12, 74};

    public Cipher encrypter;
    public Cipher decrypter;
}
