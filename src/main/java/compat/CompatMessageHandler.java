/*
 * Subclass of MessageHandler whose install step does nothing, leaving all other behaviour to the
 * base class.
 */
package compat;

import android.app.Activity;

import handlers.MessageHandler;

/**
 * Splash screen handler for API 31 and newer, where the platform draws the splash itself; only
 * the keep-on-screen condition is applied.
 */
public final class CompatMessageHandler extends MessageHandler {

    public CompatMessageHandler(Activity activity) {
        super(activity);
    }

    /**
     * Overrides install with an empty body and no super call, so none of the base class's install
     * code runs.
     */
    @Override
    public void install() {
    }
}
