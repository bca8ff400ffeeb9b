/*
 * A single-method interface, so one decrypter can stand in for another.
 */
package retry;

import crypto.DecryptException;

/** A zip entry decrypter: decrypts length bytes from offset in place and returns the count. */
public interface RetryPolicy {
    int decryptInPlace(byte[] data, int offset, int length) throws DecryptException;
}
