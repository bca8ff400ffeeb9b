/*
 * A one-method interface, so it can be passed as a lambda.
 */
package reporting;

/** Told once the transport has taken an event: exception is null on success. */
public interface ReportCallback {
    void onComplete(Exception exception);
}
