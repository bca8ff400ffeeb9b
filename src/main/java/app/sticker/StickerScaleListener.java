/*
 * Applies pinch gestures on a MyStickerView to its selected sticker by scaling that sticker's
 * image matrix around the view's centerPoint, one step per scale event.
 */
package app.sticker;

import android.graphics.PointF;
import android.view.ScaleGestureDetector;

import com.lanrator.lib.constant.views.sticker.MyStickerView;

public final class StickerScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final MyStickerView view;

    public StickerScaleListener(MyStickerView myStickerView) {
        this.view = myStickerView;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        // A factor of zero would collapse the matrix, so that step is skipped.
        if (scaleGestureDetector.getScaleFactor() != 0.0f) {
            MyStickerView myStickerView = this.view;
            if (myStickerView.handlingSticker != null) {
                StickerImageView stickerImageView = myStickerView.handlingSticker;
                float scaleFactor = scaleGestureDetector.getScaleFactor();
                PointF pointF = myStickerView.centerPoint;
                // postScale compounds across events; e.g. two steps of 1.1 give a total scale of
                // 1.21.
                stickerImageView.imageMatrix.postScale(scaleFactor, scaleFactor, pointF.x, pointF.y);
                stickerImageView.setImageMatrix(stickerImageView.imageMatrix);
            }
        }
        // Returning true makes the detector reset its baseline after each event, so each factor is
        // relative to the previous step.
        return true;
    }
}
