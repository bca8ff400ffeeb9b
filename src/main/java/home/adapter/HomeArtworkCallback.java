package home.adapter;

/**
 * Marks the screen that takes the home feed's artwork clicks (the home screen).
 */
public interface HomeArtworkCallback {
}
