/*
 * A waiter parked at one index of a segment until it is resumed.
 */
package f7;

/** kotlinx.coroutines' Waiter: a waiter that sits in slot index of a segment until resumed. */
public interface v0_2 {
    void a(coroutines.Segment segment, int index);
}
