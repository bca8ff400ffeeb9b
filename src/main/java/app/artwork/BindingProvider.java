package app.artwork;

/** Marks the artwork picker screen; it declares nothing. */
public interface BindingProvider {
}
