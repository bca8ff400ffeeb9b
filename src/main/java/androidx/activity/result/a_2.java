/*
 * Result callback whose onActivityResult hands each result, unchanged, to the implementer's e.
 */
package androidx.activity.result;

/**
 * An ActivityResultCallback whose callback is named e.
 */
public interface a_2 extends ActivityResultCallback<Object> {

    void e(Object result);

    @Override
    default void onActivityResult(Object result) {
        e(result);
    }
}
