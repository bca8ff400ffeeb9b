package app.bridge;

import android.graphics.Bitmap;

public final class EmojiBitmapHolder extends androidx.emoji2.text.h {
    public Bitmap bitmap;

    @Override
    public final void i(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public EmojiBitmapHolder(int kind) {
        super(kind);
    }
}
