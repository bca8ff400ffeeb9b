/*
 * Keeps the Context passed to initialize as its only state: ready and connected both just mean a
 * non-null context, release clears it, and logMessage writes through android.util.Log only while
 * it is set.
 */
package app.channel;

import android.content.Context;
import android.util.Log;

/** The channel that writes to the Android log once initialized. */
public class PrimaryChannel implements Channel {
    public Context context;

    @Override
    public boolean isReady() {
        return context != null;
    }

    @Override
    public boolean isConnected() {
        return context != null;
    }

    @Override
    public void release() {
        context = null;
    }

    @Override
    public boolean checkCapability(int capability) {
        // Capabilities are log priorities, so Log.VERBOSE through Log.ASSERT (2 to 7) pass: 3
        // (DEBUG) gives true, 0 or 8 false.
        return capability >= Log.VERBOSE && capability <= Log.ASSERT;
    }

    @Override
    public boolean logMessage(int level, String tag, String message) {
        // Log.println returns the number of bytes written, so a positive count means success; the
        // && stops before printing while no context is set.
        return isReady() && Log.println(level, tag, message) > 0;
    }

    @Override
    public void initialize(Context applicationContext) {
        context = applicationContext;
    }

    @Override
    public byte getByte(int index) {
        return 0;
    }
}
