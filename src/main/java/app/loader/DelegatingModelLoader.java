/*
 * Casts the model to Uri and asks the factory for a fetcher; a model of any other type fails with
 * ClassCastException.
 */
package app.loader;

import android.net.Uri;

import com.bumptech.glide.load.data.e_2;

/** Loads a Uri through the factory's Uri fetcher. */
public final class DelegatingModelLoader implements ModelLoader {
    public final UriFetcherFactory factory;

    public DelegatingModelLoader(UriFetcherFactory factory) {
        this.factory = factory;
    }

    @Override
    public e_2 buildFetcher(Object model) {
        return factory.createUriFetcher((Uri) model);
    }
}
