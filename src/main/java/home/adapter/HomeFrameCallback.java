package home.adapter;

/**
 * Marks the screen that takes the home feed's frame clicks (the home screen).
 */
public interface HomeFrameCallback {
}
