package analytics;

/** An analytics connector listener: told of an event by name and its parameters. */
public interface AnalyticsEventListener {
    void onEvent(String name, android.os.Bundle params);
}
