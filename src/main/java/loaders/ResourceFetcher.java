/*
 * The constructor chosen fixes the mode for good. A non-null assetManager selects asset mode;
 * otherwise the instance works on resource ids. Both handles and buildFetcher branch on that same
 * null check, so the fields set by the other constructor are never read. In id mode the id becomes
 * a uri and the wrapped uri loader builds the fetcher. In asset mode the fetcher source does.
 */
package loaders;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;

/**
 * Resource ids through a uri loader (android.resource uris), or "file:///android_asset/" uris
 * through an asset fetcher factory.
 */
public final class ResourceFetcher implements DataFetcher {
    public final Resources resources;
    public final DataFetcher uriLoader;
    public final AssetManager assetManager;
    public final FetcherSource fetcherSource;

    public ResourceFetcher(Resources resources, DataFetcher uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
        this.assetManager = null;
        this.fetcherSource = null;
    }

    public ResourceFetcher(AssetManager assetManager, int unused, FetcherSource fetcherSource) {
        this.resources = null;
        this.uriLoader = null;
        this.assetManager = assetManager;
        this.fetcherSource = fetcherSource;
    }

    @Override
    public boolean handles(Object model) {
        if (assetManager != null) {
            Uri uri = (Uri) model;
            return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
        }
        // Id mode accepts any Integer, so handles does not check that the id exists in the
        // Resources.
        return model instanceof Integer;
    }

    @Override
    public com.bumptech.glide.load.data.e_2 buildFetcher(Object model) {
        if (assetManager != null) {
            // "file:///android_asset/" is 22 characters.
            return fetcherSource.createAssetFetcher(assetManager, model.toString().substring(22));
        }
        // Unboxing means a model that is not an Integer fails here with a ClassCastException.
        int id = (Integer) model;
        Uri uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + resources.getResourcePackageName(id) + "/" + resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id));
        return uriLoader.buildFetcher(uri);
    }
}
