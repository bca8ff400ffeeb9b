/*
 * Mutable holder for one Bitmap, which i stores in the public bitmap field.
 */
package app.bridge;

import android.graphics.Bitmap;

public final class EmojiBitmapHolder {
    public Bitmap bitmap;

    // Receives the loaded bitmap.
    public final void i(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public EmojiBitmapHolder(int kind) {
        super();
    }
}
