package G6;

/**
 * kotlin.Unit under its shrunk name: a is the one real kotlin.Unit value, so the Java blocks that
 * return it give Kotlin callers a true Unit.
 */
public class l_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    protected l_2() {
    }
}
