/*
 * Static null and equality checks that forward to Kotlin's Intrinsics, plus aliases under longer
 * names. The parameter check is done here, so its message names the calling method and its stack
 * begins there.
 */
package V6;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null and equality checks (kotlin.jvm.internal.Intrinsics) under the shrunk name the
 * callers use. The callers pass the name or expression first and the value second; each check
 * hands on to the real Intrinsics. The long names are the same checks as called by the files that
 * name this class runtime.Intrinsics, app.runtime.Intrinsics, app.internal.Intrinsics,
 * runtime.NullChecks, checks.NullChecks, checks.Checks, app.checks.ParamChecks and
 * app.checks.Preconditions (thin subclasses of this one).
 */
public class i_2 {
    protected i_2() {
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        // True when both are null or when first.equals(second) holds; e.g. a(null, null) is true
        // and a("x", null) is false.
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNull */
    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** checkNotNullExpressionValue */
    public static void d(String expression, Object value) {
        // The argument order flips here, because the real check takes the value first.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter: the message names the method that was given null, as Kotlin's does. */
    public static void e(String name, Object value) {
        if (value == null) {
            // Frame 0 is this method itself; the alias methods add more frames of this class above
            // the real caller.
            StackTraceElement[] trace = new Throwable().getStackTrace();
            int first = 0;
            // Skips this class's frames but stops at the last frame, so first stays inside the
            // array. Example: Foo.bar calls checkParameter, so the trace is e, checkParameter,
            // Foo.bar, and first ends at 2.
            while (first < trace.length - 1 && trace[first].getClassName().equals(i_2.class.getName())) {
                first++;
            }
            StackTraceElement caller = trace[first];
            NullPointerException exception = new NullPointerException("Parameter specified as non-null is null: method "
                    + caller.getClassName() + "." + caller.getMethodName() + ", parameter " + name);
            // The thrown stack starts at the caller, so this class's own frames do not appear.
            exception.setStackTrace(java.util.Arrays.copyOfRange(trace, first, trace.length));
            throw exception;
        }
    }

    /** compare */
    public static int g(int first, int second) {
        // Returns -1, 0 or 1; e.g. g(3, 7) is -1 and g(7, 7) is 0.
        return Intrinsics.compare(first, second);
    }

    /** throwUninitializedPropertyAccessException */
    public static void k(String property) {
        // Always throws, so code after this call is never reached.
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }

    public static boolean areEqual(Object first, Object second) {
        return a(first, second);
    }

    public static void checkNotNull(Object value) {
        b(value);
    }

    /**
     * Despite its name, this two-argument form is the parameter check with a parameter name, not a
     * check with a message.
     */
    public static void checkNotNull(String name, Object value) {
        e(name, value);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        d(expression, value);
    }

    public static void checkNotNullExpression(String expression, Object value) {
        d(expression, value);
    }

    public static void requireValue(String expression, Object value) {
        // An expression check, the same as checkNotNullExpressionValue.
        d(expression, value);
    }

    public static void checkNotNullParameter(String name, Object value) {
        e(name, value);
    }

    public static void checkParameter(String name, Object value) {
        e(name, value);
    }

    public static void requireParameter(String name, Object value) {
        e(name, value);
    }

    public static void throwUninitializedPropertyAccessException(String property) {
        k(property);
    }

    public static void throwUninitialized(String property) {
        k(property);
    }
}
