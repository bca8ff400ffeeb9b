/*
 * Listener that registers itself with the host when built and passes every event on unchanged to
 * the binding.
 */
package analytics;

import android.os.Bundle;

/** The "fiam" and "clx" origins' handler: registers with the host and hands each event to the binding. */
public final class OriginEventHandler implements AnalyticsEventListener {
    public final V0.j_2 host;
    public final AnalyticsEventListener binding;

    public OriginEventHandler(V0.j_2 host, AnalyticsEventListener binding) {
        this.host = host;
        this.binding = binding;
        // Both fields are set before q, so an event that arrives during registration can already
        // be forwarded.
        host.q(this);
    }

    @Override
    public void onEvent(String name, Bundle params) {
        binding.onEvent(name, params);
    }
}
