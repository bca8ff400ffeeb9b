/*
 * Mutable holder of two ints and two offsets, all 0 until set.
 */
package app.zipmodel;

/** The end of central directory record; offset is where the record itself starts. */
public class EndOfCentralDir {
    public int diskNumber;
    public int entryCount;
    public long offset;
    public long centralDirectoryOffset;
}
