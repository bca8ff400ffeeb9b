/*
 * Single-method contract implemented here by the asset, resource and Uri loaders.
 */
package app.loader;

import com.bumptech.glide.load.data.e_2;

/** Turns a model (a Uri, an asset path, a resource id) into a data fetcher. */
public interface ModelLoader {
    e_2 buildFetcher(Object model);
}
