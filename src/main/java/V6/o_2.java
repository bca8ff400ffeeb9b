package V6;

/** kotlin.jvm.internal.Ref.ObjectRef under its shrunk name: a value a block can change, in w. */
public final class o_2 {
    public Object w;

    @Override
    public String toString() {
        return String.valueOf(w);
    }
}
