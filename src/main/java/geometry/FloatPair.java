/*
 * An immutable pair of floats, a and b, set at construction.
 */
package geometry;

/** Two floats, a and b. */
public final class FloatPair {
    public final float a;
    public final float b;

    public FloatPair(float a, float b) {
        this.a = a;
        this.b = b;
    }
}
