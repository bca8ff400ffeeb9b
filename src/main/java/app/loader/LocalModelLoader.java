/*
 * Works in one of two modes chosen by the constructor. With an asset manager, it strips the asset
 * Uri prefix and asks the asset factory for a fetcher. With resources, it turns an integer
 * resource id into an android.resource Uri and passes it to another loader.
 */
package app.loader;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;

import com.bumptech.glide.load.data.e_2;

/**
 * Loads app-local models: asset Uris (file:///android_asset/...) through the asset fetcher
 * factory, or resource ids through the Uri loader as android.resource Uris.
 */
public final class LocalModelLoader implements ModelLoader {
    public static final String ASSET_PREFIX = "file:///android_asset/";
    public final AssetManager assetManager;
    public final AssetFetcherFactory assetFactory;
    public final Resources resources;
    public final ModelLoader uriLoader;

    public LocalModelLoader(AssetManager assetManager, int kind, AssetFetcherFactory assetFactory) {
        this.assetManager = assetManager;
        this.assetFactory = assetFactory;
        this.resources = null;
        this.uriLoader = null;
    }

    public LocalModelLoader(Resources resources, ModelLoader uriLoader) {
        this.assetManager = null;
        this.assetFactory = null;
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public e_2 buildFetcher(Object model) {
        // The mode is decided by assetManager alone. The resource-mode fields are null in asset
        // mode, and the asset fields are null in resource mode.
        if (assetManager != null) {
            return assetFactory.createAssetFetcher(assetManager, model.toString().substring(ASSET_PREFIX.length()));
        }
        int id = (Integer) model;
        Uri uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + resources.getResourcePackageName(id) + '/'
                + resources.getResourceTypeName(id) + '/' + resources.getResourceEntryName(id));
        return uriLoader.buildFetcher(uri);
    }
}
