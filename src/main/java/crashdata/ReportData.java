/*
 * Immutable pair of a report payload and its session id string; both fields are fixed at
 * construction.
 */
package crashdata;

import reportmodel.EventPayload;

/** A crash report and the id of the session it belongs to (message). */
public final class ReportData {
    public final EventPayload payload;
    public final String message;

    public ReportData(EventPayload payload, String message) {
        this.payload = payload;
        this.message = message;
    }
}
