/*
 * Zero-argument function whose invoke simply returns what a() gives.
 */
package U6;

/** kotlin.jvm.functions.Function0 under its shrunk name: implementers give a(); invoke() calls it. */
public interface a_2 extends kotlin.jvm.functions.Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
