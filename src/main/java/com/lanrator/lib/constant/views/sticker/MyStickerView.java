/*
 * Hosts a list of sticker image views in a frame and routes every touch through its own handling
 * plus three detectors: a scale detector, a two-finger rotation pass that turns the selected
 * sticker's image matrix around a pivot captured on touch-down, and a gesture detector that runs
 * only while no pinch is in progress. The selected sticker is held in handlingSticker. While
 * swapMode is set, releasing the finger exchanges that sticker's bitmap and file path with the
 * topmost other sticker under it. Hit tests use each sticker's view bounds and search from the end
 * of the list.
 */
package com.lanrator.lib.constant.views.sticker;

import app.bridge.WrapperDelegate;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Objects;

import app.sticker.StickerGestureListener;
import app.sticker.StickerOperationListener;
import app.sticker.StickerScaleListener;
import app.sticker.StickerImageView;

import gestures.RotationGestureDetector;

public class MyStickerView extends FrameLayout {
    /**
     * Raw list whose entries are cast to StickerImageView wherever they are read; higher indexes
     * count as on top, since every hit test walks it from the last index down.
     */
    public final ArrayList stickers = new ArrayList();
    /**
     * Sticker that rotation acts on and that a swap starts from; null means nothing is selected,
     * and then rotation changes nothing and no swap happens.
     */
    public StickerImageView handlingSticker = null;
    /**
     * Rotation pivot in this view's coordinates, recomputed only on ACTION_DOWN, so it stays fixed
     * for the whole gesture.
     */
    public PointF centerPoint = new PointF();
    public StickerOperationListener operationListener;
    public final GestureDetector gestureDetector;
    public final ScaleGestureDetector scaleDetector;
    /**
     * dstPoints and srcPoints are scratch buffers for mapping the sticker center through its image
     * matrix, reused on every touch-down.
     */
    public final float[] dstPoints = new float[2];
    /**
     * Position of the last ACTION_DOWN; findStickerAtTouch tests this point rather than the
     * current event position.
     */
    public float lastTouchX, lastTouchY;
    public final float[] srcPoints = new float[2];
    /**
     * While true, lifting one finger of several cancels the swap, and the final lift performs it.
     */
    public boolean swapMode = false;
    public final RotationGestureDetector rotationDetector;

    public MyStickerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        gestureDetector = new GestureDetector(getContext(), new StickerGestureListener(this), null, true);
        scaleDetector = new ScaleGestureDetector(getContext(), new StickerScaleListener(this));
        // onTouchEvent reads this delegate's target back and casts it to MyStickerView, so the
        // target passed here must be this view.
        rotationDetector = new RotationGestureDetector(new WrapperDelegate(18, this));
    }

    public void setHandlingSticker(StickerImageView view) {
        handlingSticker = view;
    }

    /**
     * Tests against the sticker's unrotated view rectangle, its position plus width and height, so
     * rotation through the image matrix does not change the hit area; e.g. a sticker at (10, 20)
     * sized 100x50 accepts points with 10 <= x < 110 and 20 <= y < 70.
     */
    public static boolean isPointInSticker(StickerImageView sticker, float touchX, float touchY) {
        RectF rect = new RectF(
                sticker.getX(),
                sticker.getY(),
                sticker.getX() + sticker.getWidth(),
                sticker.getY() + sticker.getHeight());
        return rect.contains(touchX, touchY);
    }

    /**
     * Draws the whole view onto a white bitmap of the requested size, scaled by the larger of the
     * width and height ratios so the content fills the bitmap; e.g. a 500x400 view captured at
     * 1000x1000 gives ratios 2 and 2.5, so the scale is 2.5 and everything past 1000 px of the
     * 1250 px scaled width is cropped.
     */
    public final Bitmap captureBitmap(int width, int height) {
        // The selection is not restored afterwards, so rotation and swap have no target until a
        // sticker is selected again.
        handlingSticker = null;

        float hScale = (float) width / getWidth();
        float vScale = (float) height / getHeight();
        float scale = Math.max(hScale, vScale);

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.scale(scale, scale);
        draw(canvas);
        return bitmap;
    }

    /**
     * Walks from the last index so the highest-indexed sticker wins when several overlap the last
     * touch-down point; returns null when none contains it.
     */
    public final StickerImageView findStickerAtTouch() {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (isPointInSticker(((StickerImageView) stickers.get(i)), lastTouchX, lastTouchY)) {
                return (StickerImageView) stickers.get(i);
            }
        }

        return null;
    }

    public void setOnStickerOperationListener(
            StickerOperationListener stickerOperationListener
    ) {
        operationListener = stickerOperationListener;
    }

    public int getStickerCount() {
        return stickers.size();
    }

    /**
     * Counts stickers that hold a bitmap and compares the count with the list size, so an empty
     * list yields true.
     */
    public boolean allStickersHaveImages() {
        int currentSticker = 0;

        for (StickerImageView sticker : (ArrayList<StickerImageView>) stickers) {
            if (sticker.getBitmap() != null) {
                currentSticker += 1;
            }
        }
        return currentSticker == stickers.size();
    }

    /**
     * Returns 1 as soon as at least one sticker holds a bitmap, otherwise the full sticker count;
     * e.g. three stickers with none loaded give 3, and three with two loaded give 1.
     */
    public int getStickerWithImageCount() {
        int currentSticker = 0;

        for (StickerImageView sticker : (ArrayList<StickerImageView>) stickers) {
            if (sticker.getBitmap() != null) {
                currentSticker += 1;
            }
        }
        return (currentSticker > 0) ? 1 : stickers.size();
    }

    /**
     * An index outside the list throws IndexOutOfBoundsException from ArrayList.get.
     */
    public void setHandlingSticker(int index) {
        handlingSticker = (StickerImageView) stickers.get(index);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.lastTouchX = motionEvent.getX();
                this.lastTouchY = motionEvent.getY();

                if (handlingSticker == null) {
                    // With nothing selected the pivot falls back to the origin; rotation skips the
                    // move anyway when no sticker is handled.
                    centerPoint.set(0f, 0f);
                } else {
                    // The pivot is the sticker's center in its own coordinates, mapped through its
                    // image matrix; e.g. a 200x100 sticker starts from (100, 50), and a matrix
                    // that only translates by (30, 40) moves the pivot to (130, 90).
                    centerPoint.set(1f * handlingSticker.getWidth() / 2f, 1f * handlingSticker.getHeight() / 2f);
                    srcPoints[0] = centerPoint.x;
                    srcPoints[1] = centerPoint.y;
                    handlingSticker.imageMatrix.mapPoints(dstPoints, srcPoints);
                    centerPoint.set(dstPoints[0], dstPoints[1]);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (swapMode && operationListener != null) {
                    motionEvent.getX();
                    motionEvent.getY();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one finger of a multi-touch gesture ends swap mode and drops the
                // selection, so the later ACTION_UP swaps nothing.
                if (swapMode) {
                    swapMode = false;
                    handlingSticker = null;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (swapMode) {
                    StickerImageView firstSwapped = handlingSticker;
                    StickerImageView secondSwapped = null;
                    int secondIndex = -1;

                    // Topmost hit wins; a sticker with the same file path is never a swap target,
                    // and without a handling sticker nothing is.
                    for (int i = stickers.size() - 1; i >= 0; i--) {
                        if (firstSwapped != null && isPointInSticker(((StickerImageView) stickers.get(i)), motionEvent.getX(), motionEvent.getY()) && !Objects.equals(firstSwapped.getFilePath(), ((StickerImageView) stickers.get(i)).getFilePath())) {
                            secondIndex = i;
                            secondSwapped = ((StickerImageView) stickers.get(i));
                            break;
                        }
                    }

                    // indexOf confirms that the handling sticker is still in the list; if it is
                    // not, swap mode ends with nothing changed.
                    if (firstSwapped != null && secondSwapped != null && secondIndex != -1) {
                        int firstIndex = stickers.indexOf(handlingSticker);
                        if (firstIndex != -1) {
                            // The target's bitmap and path are saved first because the target is
                            // overwritten before the first sticker receives them.
                            Bitmap tempBitmap1 = secondSwapped.getBitmap();
                            String tempPath1 = secondSwapped.getFilePath();

                            ((StickerImageView) stickers.get(secondIndex)).setBitmapAndPath(firstSwapped.getBitmap(), firstSwapped.getFilePath());
                            ((StickerImageView) stickers.get(firstIndex)).setBitmapAndPath(tempBitmap1, tempPath1);

                            ((StickerImageView) stickers.get(secondIndex)).centerImage();
                            ((StickerImageView) stickers.get(firstIndex)).centerImage();
                        }
                    }
                    // Swap mode ends on every final lift, whether or not a target was found.
                    swapMode = false;
                }
                break;
        }
        // The scale detector sees every event, ahead of the rotation and gesture handling.
        scaleDetector.onTouchEvent(motionEvent);

        // Two-finger rotation of the handling sticker around its center point
        RotationGestureDetector detector = rotationDetector;
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                detector.firstX = motionEvent.getX();
                detector.firstY = motionEvent.getY();
                // Resolving the id of pointer 0 yields index 0; the stored value is a pointer
                // index, not an id.
                detector.firstPointerIndex = motionEvent.findPointerIndex(motionEvent.getPointerId(0));
                // A fresh gesture resets the angle and arms a priming move.
                detector.angle = 0f;
                detector.firstMove = true;
                break;
            case MotionEvent.ACTION_UP:
                // Clearing the first index blocks rotation on later moves until the next
                // ACTION_DOWN.
                detector.firstPointerIndex = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                // Rotation needs both pointer indexes set and enough pointers in this event for
                // the second index to be read.
                if (detector.firstPointerIndex != -1 && detector.secondPointerIndex != -1 && motionEvent.getPointerCount() > detector.secondPointerIndex) {
                    float firstPointerX = motionEvent.getX(detector.firstPointerIndex);
                    float firstPointerY = motionEvent.getY(detector.firstPointerIndex);
                    float secondPointerX = motionEvent.getX(detector.secondPointerIndex);
                    float secondPointerY = motionEvent.getY(detector.secondPointerIndex);
                    // The first move after any finger goes down gives angle 0 and only stores
                    // positions, so the angle is always measured between two consecutive moves.
                    if (detector.firstMove) {
                        detector.angle = 0f;
                        detector.firstMove = false;
                    } else {
                        float previousAngle = (float) Math.toDegrees((float) Math.atan2(detector.secondY - detector.firstY, detector.secondX - detector.firstX));
                        // The change in direction of the line from the first pointer to the second
                        // is wrapped into -180..180 so crossing the atan2 seam does not spin the
                        // sticker; e.g. previous 170 and current -170 give -340, which is
                        // corrected to 20 degrees.
                        float deltaAngle = (float) Math.toDegrees((float) Math.atan2(secondPointerY - firstPointerY, secondPointerX - firstPointerX)) % 360f - previousAngle % 360f;
                        if (deltaAngle < -180f) {
                            deltaAngle += 360f;
                        } else if (deltaAngle > 180f) {
                            deltaAngle -= 360f;
                        }
                        detector.angle = deltaAngle;
                    }
                    WrapperDelegate listener = detector.listener;
                    float angle = detector.angle;
                    if (angle != 0f) {
                        MyStickerView stickerView = (MyStickerView) listener.target;
                        StickerImageView sticker = stickerView.handlingSticker;
                        if (sticker != null) {
                            PointF currentPoint = stickerView.centerPoint;
                            // postRotate adds to the existing matrix, so each move applies only
                            // its own delta around the pivot fixed at ACTION_DOWN.
                            sticker.imageMatrix.postRotate(angle, currentPoint.x, currentPoint.y);
                            sticker.setImageMatrix(sticker.imageMatrix);
                        }
                    }
                    // The current positions become the previous ones for the next move's delta.
                    detector.secondX = secondPointerX;
                    detector.secondY = secondPointerY;
                    detector.firstX = firstPointerX;
                    detector.firstY = firstPointerY;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                detector.secondX = motionEvent.getX();
                detector.secondY = motionEvent.getY();
                // A second finger resets the angle and re-arms the priming move; its index is
                // taken from this event's action index.
                detector.secondPointerIndex = motionEvent.findPointerIndex(motionEvent.getPointerId(motionEvent.getActionIndex()));
                detector.angle = 0f;
                detector.firstMove = true;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Any finger lifting while others stay down stops rotation until another finger
                // goes down.
                detector.secondPointerIndex = -1;
                break;
        }

        // Taps and scrolls reach the gesture listener only while no pinch is in progress.
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(motionEvent);
        }

        // Consuming every event, ACTION_DOWN included, keeps the rest of the gesture coming to
        // this view.
        return true;
    }
}
