package H6;

/** kotlin.collections.ArrayDeque under its shrunk name: a double-ended queue. */
public class j_2 extends java.util.ArrayDeque {
}
