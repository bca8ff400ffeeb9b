/*
 * The stream is returned directly, so opening happens synchronously on the calling thread.
 */
package app.download;

import java.io.InputStream;

/** Opens the stream of an image URI. */
public interface StreamSource {
    InputStream openStream(String uri);
}
