/*
 * An immutable holder for three values taken from that record: the length of the archive comment,
 * how many entries it lists, and the offset.
 */
package internal;

/** The end of central directory record of a zip archive. */
public final class CentralDirectoryRecord {
    public final int commentLength;
    public final long entryCount;
    public final long offset;

    public CentralDirectoryRecord(int commentLength, long entryCount, long offset) {
        this.commentLength = commentLength;
        this.entryCount = entryCount;
        this.offset = offset;
    }
}
