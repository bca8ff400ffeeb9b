/*
 * Holds only a static method; the private constructor prevents instances.
 */
package results;

/** kotlin.ResultKt.throwOnFailure: rethrows when a resume value carries a failure. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
