/*
 * The url field is mutable, so everyone sharing the instance sees the newest URL.
 */
package app.loader;

/** The URL a download currently follows (updated on every redirect). */
public final class RedirectState {
    public String url;

    public RedirectState(String url) {
        this.url = url;
    }
}
