/*
 * Records one filter or overlay change as an old and a new name, position and amount. The same six
 * fields answer both EditAction's filter getters and its overlay getters.
 */
package records;

import app.history.EditAction;

/** A filter (kind 0) or overlay (kind 1) change: name, list position and intensity/alpha. */
public class FilterAdjustment extends EditAction {
    /**
     * Fixed at construction. No getter reads it, so callers check kind to know whether the filter
     * or the overlay getters apply.
     */
    public final int kind;
    public String oldSource;
    public String newSource;
    public int oldPosition;
    public int newPosition;
    public float oldAmount;
    public float newAmount;

    public FilterAdjustment(int kind) {
        this.kind = kind;
    }

    @Override
    public String getOldFilterName() {
        return this.oldSource;
    }

    @Override
    public String getNewFilterName() {
        return this.newSource;
    }

    @Override
    public float getOldFilterIntensity() {
        return this.oldAmount;
    }

    @Override
    public float getNewFilterIntensity() {
        return this.newAmount;
    }

    @Override
    public int getOldFilterPosition() {
        return this.oldPosition;
    }

    @Override
    public int getNewFilterPosition() {
        return this.newPosition;
    }

    /**
     * Reads the same field as getOldFilterName; each overlay getter below mirrors its filter
     * getter field for field.
     */
    @Override
    public String getOldOverlayName() {
        return this.oldSource;
    }

    @Override
    public String getNewOverlayName() {
        return this.newSource;
    }

    @Override
    public float getOldOverlayAlpha() {
        return this.oldAmount;
    }

    @Override
    public float getNewOverlayAlpha() {
        return this.newAmount;
    }

    @Override
    public int getOldOverlayPosition() {
        return this.oldPosition;
    }

    @Override
    public int getNewOverlayPosition() {
        return this.newPosition;
    }
}
