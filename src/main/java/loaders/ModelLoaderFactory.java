/*
 * Implementers get the LoaderRegistry and return one DataFetcher built with it.
 */
package loaders;

/** Builds a model loader from the registry. */
public interface ModelLoaderFactory {
    DataFetcher createDataFetcher(LoaderRegistry registry);
}
