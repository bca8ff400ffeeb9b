/*
 * Holds only its TransportWrapper, fixed at construction; it declares no send method itself.
 */
package reports;

import transports.TransportWrapper;

/** Sends crash reports through its transport. */
public final class ReportSender {
    public final TransportWrapper transport;

    public ReportSender(TransportWrapper transport) {
        this.transport = transport;
    }
}
