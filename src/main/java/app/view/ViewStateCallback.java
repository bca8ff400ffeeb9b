/*
 * Single-method listener; implementers receive each new state as an int.
 */
package app.view;

/** Told a view's new state (0 after a child is hidden). */
public interface ViewStateCallback {
    void onStateChanged(int state);
}
