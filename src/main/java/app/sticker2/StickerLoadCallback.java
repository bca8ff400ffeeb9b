/*
 * Turns a loaded image into a new BitmapSticker that takes its color, alpha, matrix, lock and
 * version from the view's f0 sticker. The new sticker is added to the view's stickers and the
 * operation listener is notified; then f0 is cleared and a redraw requested. f0 must be set, and
 * be a BitmapSticker, when loading completes, or i throws.
 */
package app.sticker2;

import android.graphics.Bitmap;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import com.xiaopo.flying.sticker.StickerView;

import java.io.File;

/**
 * Image-loader listener: when the copied image has loaded, i builds a BitmapSticker for file.
 */
public final class StickerLoadCallback extends SimpleImageLoadingListener {
    public final StickerView stickerView;
    public final File file;

    public StickerLoadCallback(StickerView stickerView, File file) {
        this.stickerView = stickerView;
        this.file = file;
    }

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        i(loadedImage);
    }

    /** Replaces the sticker being handled with one built from the loaded bitmap, keeping its settings. */
    public final void i(Bitmap bitmap) {
        BitmapSticker sticker = new BitmapSticker(bitmap);
        sticker.path = this.file.getAbsolutePath();
        // The timestamp is new rather than copied from f0.
        sticker.timestamp = System.currentTimeMillis();
        StickerView stickerView = this.stickerView;
        String colorString = stickerView.f0.getColorString();
        sticker.setColor(stickerView.f0.getColorMode(), colorString);
        sticker.alpha = stickerView.f0.getAlpha();
        sticker.paint.setAlpha(sticker.alpha);
        // setMatrix copies the values, so the two stickers do not share a matrix.
        sticker.setMatrix(((BitmapSticker) stickerView.f0).matrix);
        sticker.locked = stickerView.f0.isLocked();
        sticker.version = stickerView.f0.getVersion();
        stickerView.stickers.add(sticker);
        StickerCallback listener = stickerView.operationListener;
        if (listener != null) {
            listener.onStickerAdded(sticker);
        }

        // f0 is cleared only after all its settings have been read; postInvalidate lets the redraw
        // be requested from any thread.
        stickerView.f0 = null;
        stickerView.postInvalidate();
    }
}
