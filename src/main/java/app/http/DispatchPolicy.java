/*
 * Single-value enum, so a switch over it has only the DEFAULT case to handle.
 */
package app.http;

/** How a measurement upload is dispatched; DEFAULT is the only policy used. */
public enum DispatchPolicy {
    DEFAULT
}
