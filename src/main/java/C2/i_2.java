package C2;

/** A ThreadLocal with an initial value chosen by kind: kind 2 gives each thread its own java.util.Random. */
public final class i_2 extends ThreadLocal {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        if (kind == 2) {
            return new java.util.Random();
        }
        return null;
    }
}
