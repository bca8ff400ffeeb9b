/*
 * Keeps the splash visible by vetoing the content view's frames in a pre-draw listener until the
 * condition releases them.
 */
package handlers;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import cache.LicenceCache;

/**
 * Splash screen handler for releases before API 31. install() comes before super.onCreate;
 * setCondition() holds the first frame back while the condition says to keep the splash.
 */
public class MessageHandler {
    public final Activity activity;
    public LicenceCache condition;

    public MessageHandler(Activity activity) {
        this.activity = activity;
    }

    public void install() {
    }

    /**
     * Drawing of the content waits while the condition keeps the splash on screen; once it lets
     * go, the listener removes itself.
     */
    public void setCondition(LicenceCache condition) {
        this.condition = condition;
        final View content = this.activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Returning false cancels this frame while the listener stays registered, so the
                // check repeats on every frame. The condition is read afresh each time, so a later
                // setCondition value takes effect.
                if (MessageHandler.this.condition.shouldKeepOnScreen()) {
                    return false;
                }
                // The listener removes itself before returning true, so once the splash is
                // released it stays released and the check costs nothing afterwards.
                content.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }
}
