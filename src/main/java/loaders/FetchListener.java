/*
 * StreamFetcher hands every Uri model it builds for to this factory.
 */
package loaders;

import android.net.Uri;

/** Makes the fetcher for a content uri. */
public interface FetchListener {
    com.bumptech.glide.load.data.e_2 createUriFetcher(Uri uri);
}
