/*
 * Single-method conversion of one value into another, typed as Object both ways.
 */
package W7;

/** Retrofit's Converter: c converts a value. */
public interface k_2 {
    Object c(Object value);
}
