/*
 * Turns touch gestures on a MyStickerView into sticker actions. Taps select the sticker under the
 * touch as handlingSticker, scrolls drag it by translating its image matrix, and a long press with
 * more than one sticker turns on swapMode. A double tap on a sticker, or a single tap on one that
 * has no bitmap, asks the hosting RalneLiaActivity to launch an image-only photo picker through
 * its resultLauncher. Every tap handler clears swapMode first, so only a long press leaves it set.
 */
package app.sticker;

import static androidx.activity.result.PickVisualMediaRequestKt.PickVisualMediaRequest;

import app.dispatch2.DispatchAdapter;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly;
import com.privevel.winsome.baby.frames.RalneLiaActivity;
import com.lanrator.lib.constant.views.sticker.MyStickerView;

public final class StickerGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final MyStickerView view;

    public StickerGestureListener(MyStickerView myStickerView) {
        this.view = myStickerView;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        MyStickerView myStickerView = this.view;
        myStickerView.swapMode = false;
        // findStickerAtTouch takes no argument, so motionEvent plays no part in the hit test here.
        StickerImageView findStickerAtTouch = myStickerView.findStickerAtTouch();
        // handlingSticker is overwritten even when nothing is hit, which clears the selection on a
        // miss.
        myStickerView.handlingSticker = findStickerAtTouch;
        // The listener must be a DispatchAdapter whose target is an RalneLiaActivity, or these
        // casts throw.
        if (!(findStickerAtTouch == null || myStickerView.operationListener == null)) {
            ((RalneLiaActivity) ((DispatchAdapter) myStickerView.operationListener).target).resultLauncher.launch(PickVisualMediaRequest(ImageOnly.INSTANCE));
        }
        return super.onDoubleTap(motionEvent);
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        super.onLongPress(motionEvent);
        MyStickerView myStickerView = this.view;
        // Swap mode is entered only when there are at least two stickers.
        if (myStickerView.stickers.size() > 1) {
            myStickerView.handlingSticker = myStickerView.findStickerAtTouch();
            StickerImageView stickerImageView = myStickerView.handlingSticker;
            // A sticker qualifies only with both a bitmap and a file path; setBitmapAndPath drops
            // the bitmap whenever the path is null.
            if (stickerImageView != null && stickerImageView.getBitmap() != null && myStickerView.handlingSticker.getFilePath() != null) {
                myStickerView.swapMode = true;
                if (myStickerView.operationListener != null) {
                    StickerImageView stickerImageView2 = myStickerView.handlingSticker;
                    stickerImageView2.getFilePath();
                    stickerImageView2.getWidth();
                    stickerImageView2.getHeight();
                    float f = myStickerView.lastTouchX;
                    float f2 = myStickerView.lastTouchY;
                }
            }
        }
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        // The distances are negated because GestureDetector reports scroll distance as previous
        // position minus current; e.g. a finger moving 10 px right gives f = -10, so the sticker
        // moves +10.
        float f3 = -f;
        if (!(f3 == 0.0f && (-f2) == 0.0f)) {
            MyStickerView myStickerView = this.view;
            if (myStickerView.handlingSticker != null) {
                StickerImageView stickerImageView = myStickerView.handlingSticker;
                // postTranslate is applied after any existing scale, so the drag moves the image
                // in view pixels whatever the zoom level.
                stickerImageView.imageMatrix.postTranslate(f3, -f2);
                stickerImageView.setImageMatrix(stickerImageView.imageMatrix);
            }
        }
        // Returns true even when no sticker is selected, so the detector counts every scroll as
        // consumed.
        return true;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        this.view.swapMode = false;
        return super.onSingleTapConfirmed(motionEvent);
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        MyStickerView myStickerView = this.view;
        myStickerView.swapMode = false;
        myStickerView.handlingSticker = myStickerView.findStickerAtTouch();
        StickerImageView stickerImageView = myStickerView.handlingSticker;
        if (stickerImageView == null) {
            return super.onSingleTapUp(motionEvent);
        }
        // A sticker without a bitmap opens the picker; one that already has a bitmap gets the
        // scale pulse instead.
        if (stickerImageView.getBitmap() == null && myStickerView.operationListener != null) {
            ((RalneLiaActivity) ((DispatchAdapter) myStickerView.operationListener).target).resultLauncher.launch(PickVisualMediaRequest(ImageOnly.INSTANCE));
        } else if (myStickerView.handlingSticker != null) {
            // Short pulse to show which sticker was tapped.
            ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(myStickerView.handlingSticker, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("scaleX", new float[]{1.0f, 1.1f, 1.0f}), PropertyValuesHolder.ofFloat("scaleY", new float[]{1.0f, 1.1f, 1.0f})});
            // 100 ms covers the whole 1.0 to 1.1 to 1.0 round trip, about 50 ms in each direction.
            ofPropertyValuesHolder.setDuration(100L);
            ofPropertyValuesHolder.start();
        }
        return super.onSingleTapUp(motionEvent);
    }
}
