/*
 * Immutable holder whose only field is the API name string.
 */
package app.options;

/** The API options of a telemetry client: the API name. */
public final class ClientOptions {
    public final String api;

    public ClientOptions(String api) {
        this.api = api;
    }
}
