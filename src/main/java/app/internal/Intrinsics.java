/*
 * Cannot be instantiated; it only re-exposes the superclass's static members in this package.
 */
package app.internal;

/** Kotlin's Intrinsics checks under a second name; all members are in V6.i_2. */
public final class Intrinsics extends V6.i_2 {
    private Intrinsics() {
    }
}
