/*
 * A one-method interface: given a URI string, an implementation returns an InputStream for it.
 */
package downloads;

import java.io.InputStream;

/** An image downloader (Universal Image Loader's role): m opens the stream behind a URI. */
public interface ImageStreamOpener {
    InputStream m(String uri);
}
