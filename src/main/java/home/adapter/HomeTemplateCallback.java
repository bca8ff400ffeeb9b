package home.adapter;

/**
 * Marks the screen that takes the home feed's template clicks (the home screen).
 */
public interface HomeTemplateCallback {
}
