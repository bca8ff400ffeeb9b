package d4;

/** kotlinx.coroutines' internal Symbol: a named marker value compared by identity. */
public final class a_2 {
    public final String symbol;

    public a_2(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
