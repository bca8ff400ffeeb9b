package f1;

/** An analytics connector listener: told of an event by name and its parameters. */
public interface e_2 {
    void onEvent(String name, android.os.Bundle params);
}
