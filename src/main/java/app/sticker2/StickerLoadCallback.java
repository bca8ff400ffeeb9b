package app.sticker2;

import android.graphics.Bitmap;

import androidx.emoji2.text.h;

import com.xiaopo.flying.sticker.StickerView;

import app.editor.StickerAddListener;

import java.io.File;

/**
 * The base class is constructed with 14; i builds a BitmapSticker for file.
 */
public final class StickerLoadCallback extends h {
    public final StickerView stickerView;
    public final File file;

    public StickerLoadCallback(StickerView stickerView, File file) {
        super(14);
        this.stickerView = stickerView;
        this.file = file;
    }

    /** Replaces the sticker being handled with one built from the loaded bitmap, keeping its settings. */
    @Override
    public final void i(Bitmap bitmap) {
        BitmapSticker sticker = new BitmapSticker(bitmap);
        sticker.path = this.file.getAbsolutePath();
        sticker.timestamp = System.currentTimeMillis();
        StickerView stickerView = this.stickerView;
        // f0 must be non-null here and, because of the cast below, a BitmapSticker. It is cleared
        // at the end, so each callback consumes it once.
        String colorString = stickerView.f0.getColorString();
        sticker.setColor(stickerView.f0.getColorMode(), colorString);
        sticker.alpha = stickerView.f0.getAlpha();
        sticker.paint.setAlpha(sticker.alpha);
        sticker.setMatrix(((BitmapSticker) stickerView.f0).matrix);
        sticker.locked = stickerView.f0.isLocked();
        sticker.version = stickerView.f0.getVersion();
        // The sticker is added to J before the listener is called, so the listener already finds
        // it there.
        stickerView.J.add(sticker);
        StickerEventListener listener = stickerView.g0;
        if (listener != null) {
            ((StickerAddListener) listener).onStickerAdded(sticker);
        }

        stickerView.f0 = null;
        // postInvalidate may be called off the UI thread.
        stickerView.postInvalidate();
    }
}
