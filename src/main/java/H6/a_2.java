package H6;

/**
 * A one-argument function that does one of several jobs, chosen by kind. Kind 5: the handler of a
 * mutex waiter cancelled after it was resumed; it unlocks the mutex (first) again.
 */
public final class a_2 implements U6.l_2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public a_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object e(Object argument) {
        switch (kind) {
            case 5:
                ((kotlinx.coroutines.sync.Mutex) first).unlock(null);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("no function of kind " + kind);
        }
    }
}
