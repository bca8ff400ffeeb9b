/*
 * Base class of CentralDirEntry; extraRecords and aesExtra start null and encryptionMethod starts
 * at 0.
 */
package app.zipmodel;

import java.util.List;

/** What local and central headers share: extra records, AES data and the encryption method. */
public class ZipEntryData {
    public List extraRecords;
    public AesExtra aesExtra;
    public int encryptionMethod;
}
