package V6;

/** kotlin.jvm.internal.Ref.LongRef under its shrunk name: a long a block can change, in w. */
public final class n_2 {
    public long w;

    @Override
    public String toString() {
        return String.valueOf(w);
    }
}
