/*
 * Three callbacks, one for each phase of a touch, each receiving the sticker view and the raw
 * MotionEvent.
 */
package app.touch;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

/** Touch callbacks for a sticker that reacts to being pressed, dragged and released. */
public interface StickerTouchListener {
    void onStickerTouchDown(StickerView stickerView, MotionEvent event);

    void onStickerTouchMove(StickerView stickerView, MotionEvent event);

    void onStickerTouchUp(StickerView stickerView, MotionEvent event);
}
