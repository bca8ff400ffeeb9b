/*
 * Single-method callback, so a lambda taking the failure's exception can implement it.
 */
package common;

/** Told when a request fails. */
public interface ArtworkItemBinding {
    void onErrorResponse(Exception error);
}
