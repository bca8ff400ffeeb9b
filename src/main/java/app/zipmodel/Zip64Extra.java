/*
 * Mutable holder of sizes, header offset and start disk; both constructors leave every field at 0.
 */
package app.zipmodel;

/** Zip64 values of an entry (or of the Zip64 end record); -1 means absent. */
public class Zip64Extra {
    public long compressedSize;
    public long uncompressedSize;
    public long localHeaderOffset;
    public int diskStart;

    public Zip64Extra() {
    }

    public Zip64Extra(int kind) {
    }
}
