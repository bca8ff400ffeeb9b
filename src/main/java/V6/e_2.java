package V6;

/** kotlin.jvm.internal.DefaultConstructorMarker under its shrunk name: marks a synthetic constructor. */
public final class e_2 {
    private e_2() {
    }
}
