/*
 * Stores one background adjustment for undo and redo, and exposes its values through EditAction's
 * progress getters.
 */
package records;

import app.history.EditAction;

/** A background adjustment: the slider value (and for colorize the colour) before and after. */
public class ColorAdjustment extends EditAction {
    public float oldValue;
    public float newValue;
    public int oldColor;
    public int newColor;

    @Override
    public float getOldProgress() {
        return this.oldValue;
    }

    @Override
    public float getNewProgress() {
        return this.newValue;
    }

    @Override
    public int getOldSecondaryProgress() {
        // The colours come back through the secondary-progress getters, so callers read the old
        // and new colour there as ints.
        return this.oldColor;
    }

    @Override
    public int getNewSecondaryProgress() {
        return this.newColor;
    }
}
