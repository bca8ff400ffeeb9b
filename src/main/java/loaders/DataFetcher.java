/*
 * ResourceFetcher and StreamFetcher implement it, each deciding by the model's type or uri scheme.
 */
package loaders;

/** A model loader: whether it handles a model, and the fetcher for it. */
public interface DataFetcher {
    boolean handles(Object model);

    com.bumptech.glide.load.data.e_2 buildFetcher(Object model);
}
