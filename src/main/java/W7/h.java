/*
 * CompletableFuture that also holds the call it stands for; completing it is left to whoever holds
 * it.
 */
package W7;

import java.util.concurrent.CompletableFuture;

/** The future of a call adapted to CompletableFuture; cancelling it cancels nothing more here. */
public final class h extends CompletableFuture<Object> {
    public final x_2 call;

    public h(x_2 call) {
        this.call = call;
    }
}
