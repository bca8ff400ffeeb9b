/*
 * Writes the captured time into the holder's tertiary field when run. That field must hold an
 * AtomicLong; anything else fails with ClassCastException.
 */
package app.listeners;

import java.util.concurrent.atomic.AtomicLong;

import app.bridge.MultiRoleHolder;

/** After telemetry was logged, records the time of the report in the holder's AtomicLong. */
public final class TelemetryListener implements Runnable {
    public final MultiRoleHolder holder;
    public final long time;
    public final int kind;

    public TelemetryListener(MultiRoleHolder holder, long time, int kind) {
        this.holder = holder;
        this.time = time;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((AtomicLong) holder.tertiary).set(time);
    }
}
