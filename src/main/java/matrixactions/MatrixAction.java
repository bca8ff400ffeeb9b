/*
 * The two float arrays are assigned from outside, and the getters return those same array
 * references, not copies. Changing an array after handing it over therefore changes the recorded
 * transform. kind is fixed at construction and defaults to 0.
 */
package matrixactions;

import app.history.EditAction;

/** A move, nudge or rotation: the sticker's 3x3 matrix values before and after. */
public class MatrixAction extends EditAction {
    public final int kind;
    public float[] previousValues;
    public float[] currentValues;

    public MatrixAction() {
        this(0);
    }

    public MatrixAction(int kind) {
        this.kind = kind;
    }

    @Override
    public float[] getTransformBefore() {
        return this.previousValues;
    }

    @Override
    public float[] getTransformAfter() {
        return this.currentValues;
    }
}
