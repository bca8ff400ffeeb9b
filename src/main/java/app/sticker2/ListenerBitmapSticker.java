/*
 * A BitmapSticker that passes each touch down, move and up event, with its view, to an optional
 * StickerTouchListener. While listener is null, each event is ignored. A kind and a fixed
 * touchSlop of 30 are stored alongside.
 */
package app.sticker2;

import android.graphics.Bitmap;
import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

import app.touch.StickerTouchListener;

public final class ListenerBitmapSticker extends BitmapSticker implements StickerTouchListener {
    public final int kind;
    public final float touchSlop;
    public float touchX;
    public float touchY;
    public StickerTouchListener listener;

    public ListenerBitmapSticker(Bitmap bitmap, int kind) {
        super(bitmap);
        this.touchSlop = 30.0F;
        this.kind = kind;
    }

    @Override
    public final void onStickerTouchDown(StickerView stickerView, MotionEvent event) {
        // Reading the field once means the same object is both checked and called, even if the
        // field changes meanwhile.
        StickerTouchListener listener = this.listener;
        if (listener != null) {
            listener.onStickerTouchDown(stickerView, event);
        }

    }

    @Override
    public final void onStickerTouchMove(StickerView stickerView, MotionEvent event) {
        StickerTouchListener listener = this.listener;
        if (listener != null) {
            listener.onStickerTouchMove(stickerView, event);
        }

    }

    @Override
    public final void onStickerTouchUp(StickerView stickerView, MotionEvent event) {
        StickerTouchListener listener = this.listener;
        if (listener != null) {
            listener.onStickerTouchUp(stickerView, event);
        }

    }
}
