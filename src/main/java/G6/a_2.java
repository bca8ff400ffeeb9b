package G6;

/** kotlin.Function under its shrunk name: the common type of the function interfaces in U6. */
public interface a_2<R> extends kotlin.Function<R> {
}
