/*
 * ResourceFetcher's asset mode calls this with the path left after the asset uri prefix.
 */
package loaders;

import android.content.res.AssetManager;

/** Makes the fetcher for an asset path. */
public interface FetcherSource {
    com.bumptech.glide.load.data.e_2 createAssetFetcher(AssetManager assetManager, String path);
}
