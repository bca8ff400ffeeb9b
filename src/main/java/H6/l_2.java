package H6;

import java.util.Collection;

/** kotlin.collections' MutableCollection.addAll(array): adds every element of the array. */
public final class l_2 {
    private l_2() {
    }

    public static boolean G(Collection collection, Object[] elements) {
        return kotlin.collections.CollectionsKt.addAll(collection, elements);
    }
}
