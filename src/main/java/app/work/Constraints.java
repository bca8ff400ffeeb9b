/*
 * Holds the device conditions and content triggers a work request needs, with a constructor that
 * makes an independent copy.
 */
package app.work;

import java.util.LinkedHashSet;
import java.util.Set;

/** The conditions a work request waits for; NONE has none. */
public final class Constraints {
    /**
     * Built by the no-argument constructor: every flag false, network type 0 and no triggers.
     */
    public static final Constraints NONE = new Constraints();
    public Set contentTriggers = new LinkedHashSet();
    public boolean requiresBatteryNotLow;
    public boolean requiresCharging;
    public boolean requiresDeviceIdle;
    public boolean requiresStorageNotLow;
    public int requiredNetworkType;

    public Constraints() {
    }

    public Constraints(Constraints other) {
        if (other != null) {
            // A fresh LinkedHashSet keeps the trigger order and separates the two sets; a null
            // source keeps all the defaults.
            contentTriggers = new LinkedHashSet(other.contentTriggers);
            requiresBatteryNotLow = other.requiresBatteryNotLow;
            requiresCharging = other.requiresCharging;
            requiresDeviceIdle = other.requiresDeviceIdle;
            requiresStorageNotLow = other.requiresStorageNotLow;
            requiredNetworkType = other.requiredNetworkType;
        }
    }
}
