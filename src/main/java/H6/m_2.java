package H6;

/** kotlin.collections' throwIndexOverflow(): an index went past Int.MAX_VALUE. */
public final class m_2 {
    private m_2() {
    }

    public static void B() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
