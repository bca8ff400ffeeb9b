package V6;

import kotlin.jvm.internal.Lambda;

/** kotlin.jvm.internal.Lambda under its shrunk name: the base of a Kotlin lambda of the given arity. */
public abstract class j_2 extends Lambda {
    public j_2(int arity) {
        super(arity);
    }
}
