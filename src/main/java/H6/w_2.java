package H6;

import java.util.Map;

/** kotlin.collections' Map.toMutableMap(): a new LinkedHashMap with the same entries. */
public final class w_2 {
    private w_2() {
    }

    public static Map Z(Map map) {
        return kotlin.collections.MapsKt.toMutableMap(map);
    }
}
