/*
 * Accepts events by adding them to a list under its own lock and reports success to the callback
 * straight away, with a null argument. Nothing is ever removed, so the list grows with every
 * event.
 */
package transports;

import java.util.ArrayList;
import java.util.List;

import reporting.ReportCallback;
import reporting.ReportRequest;

/**
 * A transport and the send context it uses. Stand-in for Firebase's DataTransport (not served):
 * scheduled events are kept in a list, not sent, and the callback is told at once that it worked.
 */
public final class TransportWrapper {
    public final Object context;
    public final List<ReportRequest> scheduled = new ArrayList<>();

    public TransportWrapper(Object context) {
        this.context = context;
    }

    public void schedule(ReportRequest event, ReportCallback callback) {
        synchronized (scheduled) {
            scheduled.add(event);
        }
        // Called after the lock is released, on the caller's thread.
        callback.onComplete(null);
    }
}
