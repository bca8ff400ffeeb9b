/*
 * Holds the limit that both scheduling and the enqueue check compare against.
 */
package workconfig;

/** WorkManager settings: the most work the schedulers may hold at once. */
public final class Configuration {
    public final int maxSchedulerLimit;

    public Configuration(int maxSchedulerLimit) {
        this.maxSchedulerLimit = maxSchedulerLimit;
    }
}
