/*
 * Called by MultiModelLoaderFactory.build, which passes itself in.
 */
package app.loader;

/** Builds a model loader, asking the multi factory for the loaders it hands on to. */
public interface ModelLoaderFactory {
    ModelLoader build(MultiModelLoaderFactory factory);
}
