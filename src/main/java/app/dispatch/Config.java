/*
 * settings is a kotlin.Lazy, so its value is computed on the first read and reused afterwards.
 */
package app.dispatch;

/** The settings soldania.BackgroundTask job 0 runs with, read lazily on first use. */
public final class Config {
    public final kotlin.Lazy<?> settings;

    public Config(kotlin.Lazy<?> settings) {
        this.settings = settings;
    }
}
