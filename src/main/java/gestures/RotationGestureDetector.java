/*
 * Holds the mutable touch state of a rotation gesture. Every field is public and is updated by its
 * caller.
 */
package gestures;

import app.bridge.WrapperDelegate;

/**
 * Two-finger rotation state. MyStickerView feeds it the touch events and reads angle; the
 * listener's target is the sticker view.
 */
public final class RotationGestureDetector {
    public final WrapperDelegate listener;
    public float firstX, firstY, secondX, secondY;
    /**
     * -1 is a value no real pointer index takes, so it marks a finger that is not yet tracked.
     */
    public int firstPointerIndex = -1;
    public int secondPointerIndex = -1;
    public float angle;
    public boolean firstMove;

    public RotationGestureDetector(WrapperDelegate listener) {
        this.listener = listener;
    }
}
