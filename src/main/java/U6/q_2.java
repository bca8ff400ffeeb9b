package U6;

/** kotlin.jvm.functions.Function3 under its shrunk name (a cancellation handler's type). */
public interface q_2 extends kotlin.jvm.functions.Function3, G6.a_2 {
}
