/*
 * Answers every query with false or 0 and ignores release and initialize, so a caller holding it
 * sees a channel that is never ready and logs nothing; it keeps no state.
 */
package app.channel;

import android.content.Context;

/** The channel used while the feature flag is off: never ready, drops every message. */
public class FallbackChannel implements Channel {
    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    public void release() {
    }

    @Override
    public boolean checkCapability(int capability) {
        return false;
    }

    @Override
    public boolean logMessage(int level, String tag, String message) {
        // Returning false reports the message as not written, the same answer PrimaryChannel gives
        // before initialize.
        return false;
    }

    @Override
    public void initialize(Context applicationContext) {
    }

    @Override
    public byte getByte(int index) {
        return 0;
    }
}
