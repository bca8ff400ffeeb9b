/*
 * Describes a function reference by its arity, owner class, name, JVM signature and flags, all
 * fixed at construction.
 */
package V6;

/**
 * kotlin.jvm.internal.FunctionReferenceImpl under its shrunk name: a function reference (Foo::bar)
 * described by its arity, owner class, name, JVM signature and flags; subclasses give the call.
 */
public class h {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public h(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        // Prints only the name, e.g. "function bar (Kotlin reflection is not available)"; owner
        // and signature are left out.
        return "function " + name + " (Kotlin reflection is not available)";
    }
}
