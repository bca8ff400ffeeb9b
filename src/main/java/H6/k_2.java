package H6;

import java.util.List;

/** kotlin.collections' listOf(vararg elements): a fixed-size list of the elements. */
public final class k_2 {
    private k_2() {
    }

    public static List t(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
