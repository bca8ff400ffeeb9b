/*
 * The path passed in is relative to the assets root, without the Uri prefix.
 */
package app.loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.e_2;

/** Builds the fetcher of an asset path. */
public interface AssetFetcherFactory {
    e_2 createAssetFetcher(AssetManager manager, String path);
}
