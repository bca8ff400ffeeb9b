/*
 * Accepts a Uri model by its scheme alone and delegates every build to the FetchListener factory
 * without looking further into the uri.
 */
package loaders;

import android.net.Uri;

/** content, file and android.resource uris through a uri fetcher factory. */
public final class StreamFetcher implements DataFetcher {
    public final FetchListener factory;

    public StreamFetcher(FetchListener factory) {
        this.factory = factory;
    }

    @Override
    public boolean handles(Object model) {
        String scheme = ((Uri) model).getScheme();
        // The comparison is exact and case-sensitive, so a scheme such as FILE, or a null scheme,
        // is rejected.
        return "file".equals(scheme) || "content".equals(scheme) || "android.resource".equals(scheme);
    }

    @Override
    public com.bumptech.glide.load.data.e_2 buildFetcher(Object model) {
        return factory.createUriFetcher((Uri) model);
    }
}
