/*
 * A private constructor leaves DEFAULT as the only instance, and it carries no fields.
 */
package app.settings;

/** The settings a Google API client is built with; DEFAULT is the only one used. */
public final class ClientSettings {
    public static final ClientSettings DEFAULT = new ClientSettings();

    private ClientSettings() {
    }
}
