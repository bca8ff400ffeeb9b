/*
 * Parse context whose current time is the system clock, in milliseconds since the epoch.
 */
package actions;

import app.parsing.ParseContext;

/** The wall clock that settings parsing reads its "now" from. */
public final class SaveTemplateTask implements ParseContext {
    @Override
    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
}
