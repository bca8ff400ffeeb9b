/*
 * Immutable pair of backend name and priority; withPriority builds a new context with the same
 * backend name and leaves this one unchanged.
 */
package runtime;

import priorities.SendPriority;

/** The transport's backend name and priority. */
public final class SendContext {
    public final String backendName;
    public final SendPriority priority;

    public SendContext(String backendName, SendPriority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public SendContext withPriority(SendPriority priority) {
        return new SendContext(backendName, priority);
    }
}
