/*
 * Only INSTANCE exists, since the constructor is private, and it prints as kotlin.Unit.
 */
package app.results;

/** kotlin.Unit under a second name: the value of a step that finished and gives nothing back. */
public final class Completion {
    public static final Completion INSTANCE = new Completion();

    private Completion() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
