/*
 * Declares one operation: stopping a WorkToken's work with an int reason code.
 */
package model;

import workimpl.WorkToken;

/** Starts and stops work. */
public interface WorkLauncher {
    void stopWork(WorkToken token, int reason);
}
