package app.home.listeners;

/**
 * The factory a ConsentHolder keeps.
 */
public interface ActivityBindingFactory {
}
