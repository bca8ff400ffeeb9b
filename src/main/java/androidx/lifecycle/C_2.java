package androidx.lifecycle;

/**
 * A LiveData Observer whose callback is named b.
 */
public interface C_2 extends Observer<Object> {

    void b(Object value);

    @Override
    default void onChanged(Object value) {
        b(value);
    }
}
