/*
 * The private constructor prevents instances; the class exists only so callers can name it.
 */
package app.checks;

/** Kotlin's Intrinsics checks under a second name; all members are in V6.i_2. */
public final class ParamChecks extends V6.i_2 {
    private ParamChecks() {
    }
}
