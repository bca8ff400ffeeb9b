/*
 * Plain mutable holder; all three ints stay 0 until set.
 */
package app.zipmodel;

/** The AES extra record: version (1 AE-1, 2 AE-2), key strength (1-3) and the real compression method. */
public class AesExtra {
    public int version;
    public int strength;
    public int compressionMethod;
}
