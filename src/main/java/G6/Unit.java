package G6;

/** kotlin.Unit under a second name; a is in G6.l_2. */
public final class Unit extends l_2 {
    private Unit() {
    }
}
