/*
 * An immutable pair of payload and priority, both fixed at construction.
 */
package reporting;

import app.priority.Priority;

/** An event for the transport: its payload and priority. */
public final class ReportRequest {
    /**
     * Typed Object, so any kind of payload can travel in a request.
     */
    public final Object payload;
    public final Priority priority;

    public ReportRequest(Object payload, Priority priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
