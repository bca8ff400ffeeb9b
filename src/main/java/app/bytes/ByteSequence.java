/*
 * The private constructor leaves Companion as the only instance, created when the class
 * initializes.
 */
package app.bytes;

/** Companion holder of the byte-sequence helpers; the identifier kinds only touch Companion. */
public final class ByteSequence {
    public static final ByteSequence Companion = new ByteSequence();

    private ByteSequence() {
    }
}
