/*
 * Mutable aggregate of the parsed end records and the directory's header collection. References
 * start null and both flags false until set.
 */
package app.zipmodel;

import app.headers.HeaderCollection;

/** Everything read from an archive's end: the end records, the Zip64 parts and the central directory. */
public class ZipFileInfo {
    public EndOfCentralDir centralDirectory;
    public Zip64Locator zip64Locator;
    public boolean zip64;
    public Zip64Extra zip64Record;
    public boolean zip64Present;
    public HeaderCollection directory;
}
