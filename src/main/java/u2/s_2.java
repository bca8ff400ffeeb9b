package u2;

/** Preconditions: h throws NullPointerException for a null reference. */
public final class s_2 {
    private s_2() {
    }

    public static <T> T h(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
