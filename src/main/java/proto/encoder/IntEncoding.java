/*
 * A plain enum with no fields; whichever code reads the constant applies the encoding.
 */
package proto.encoder;

/** How an int field is written: DEFAULT varint, SIGNED zigzag, FIXED four or eight bytes. */
public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
