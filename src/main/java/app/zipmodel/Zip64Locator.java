/*
 * Mutable holder of a single long offset, 0 until set.
 */
package app.zipmodel;

/** The Zip64 end of central directory locator: where the Zip64 end record starts. */
public class Zip64Locator {
    public long recordOffset;
}
