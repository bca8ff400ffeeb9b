/*
 * Called by DelegatingModelLoader with the model already cast to Uri.
 */
package app.loader;

import android.net.Uri;

import com.bumptech.glide.load.data.e_2;

/** Builds the fetcher of a content or file Uri. */
public interface UriFetcherFactory {
    e_2 createUriFetcher(Uri uri);
}
