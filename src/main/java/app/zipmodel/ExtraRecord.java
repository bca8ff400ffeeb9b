/*
 * Mutable holder of one extra field's id, size and payload.
 */
package app.zipmodel;

/** One extra field record: id, data size and data (null when the size is 0). */
public class ExtraRecord {
    public long id;
    public int size;
    public byte[] data;
}
