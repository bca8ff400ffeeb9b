/*
 * Declares what a logging channel offers; the two implementations here either forward to the
 * Android log or answer false and zero to everything.
 */
package app.channel;

import android.content.Context;

/** A logging channel the delegating kind 29 hands every call to. */
public interface Channel {
    boolean isReady();

    boolean isConnected();

    void release();

    boolean checkCapability(int capability);

    boolean logMessage(int level, String tag, String message);

    void initialize(Context applicationContext);

    byte getByte(int index);
}
