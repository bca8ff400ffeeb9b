/*
 * The wildcard leaves the element type open, so any list may come back.
 */
package app.dispatch;

import java.util.List;

/** Supplies the items soldania.BackgroundTask job 0 hands to the store's executor. */
public interface Source {
    List<?> items();
}
