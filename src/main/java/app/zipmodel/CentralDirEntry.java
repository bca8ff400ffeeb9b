/*
 * Mutable record of one header's decoded fields, added to the inherited extra-field data. Every
 * field starts at its Java default (null, 0 or false) until set.
 */
package app.zipmodel;

/** One central directory file header. */
public class CentralDirEntry extends ZipEntryData {
    public boolean encrypted;
    public boolean dataDescriptorExists;
    public boolean utf8Encoded;
    public byte[] generalPurposeFlag;
    public int compressionMethod;
    public int lastModifiedTime;
    public long crc;
    public long compressedSize;
    public long uncompressedSize;
    public int extraFieldLength;
    public int diskNumberStart;
    public byte[] externalAttributes;
    public long localHeaderOffset;
    public String fileName;
    public boolean directory;
    public Zip64Extra zip64Extra;
}
