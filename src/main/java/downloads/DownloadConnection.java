/*
 * Wraps a URL string; toString puts it in brackets, so url "a" prints as connection[a].
 */
package downloads;

/** A download connection. */
public final class DownloadConnection {
    public final String url;

    public DownloadConnection(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "connection[" + url + "]";
    }
}
