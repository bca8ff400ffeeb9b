/*
 * Draws one sticker cell. When a bitmap is set it draws that bitmap through its own imageMatrix on
 * white; when none is set it draws a tinted placeholder on the theme colour. In both cases it then
 * strokes an outline at bounds. setBitmapAndPath stores a bitmap with its file path and fits it to
 * cover the view, and centerImage redoes that fit. Gesture listeners change imageMatrix in place
 * and then hand it to setImageMatrix, while getCurrentAngle and getMappedCenterPoint read the
 * rotation and the mapped centre back out of that matrix.
 */
package app.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.FileUtilsKt;

import com.google.android.material.color.MaterialColors;
import com.privevel.winsome.baby.R;

public final class StickerImageView extends AppCompatImageView {
    /**
     * setBitmapAndPath keeps this non-null only together with a non-null filePath.
     */
    public Bitmap bitmap;
    public final Paint bitmapPaint;
    /**
     * Stays an empty rectangle at the origin until setBitmapAndPath is given a bitmap and a path.
     */
    public final RectF bounds;
    public String filePath;
    /**
     * centerImage and setBitmapAndPath replace this object, while the gesture listeners mutate it
     * in place.
     */
    public Matrix imageMatrix;
    /**
     * Scratch array reused by getCurrentAngle.
     */
    public final float[] matrixValues;
    public final Bitmap placeholder;
    public final Paint strokePaint;
    /**
     * Holds the values of the last fit made in setBitmapAndPath; getCurrentScale reads its scale-X
     * entry, which gestures do not update.
     */
    public final float[] tmpValues;

    public StickerImageView(Context context) {
        super(context, null, 0);
        this.matrixValues = new float[9];
        new RectF();
        this.imageMatrix = new Matrix();
        this.bounds = new RectF();
        this.tmpValues = new float[9];
        new PointF();
        // With the MATRIX scale type, the superclass uses setImageMatrix rather than fitting the
        // drawable itself.
        setScaleType(ScaleType.MATRIX);
        Paint paint = new Paint();
        this.bitmapPaint = paint;
        paint.setAntiAlias(true);
        this.bitmapPaint.setFilterBitmap(true);
        this.bitmapPaint.setDither(true);
        Paint paint2 = new Paint();
        this.strokePaint = paint2;
        paint2.setAntiAlias(true);
        paint2.setStrokeWidth(2.0f);
        paint2.setColor(-65536);
        paint2.setStyle(Paint.Style.STROKE);
        // Tinted placeholder, drawn at twice the drawable's size while no bitmap is set.
        Drawable drawable = context.getDrawable(R.drawable.sticker_bg);
        Bitmap bitmap3 = null;
        if (drawable != null) {
            // The tint falls back to colorBackground when the theme does not resolve
            // colorOnBackground.
            drawable.setTint(MaterialColors.getColor(context, R.attr.colorOnBackground, context.getColor(R.color.colorBackground)));
            // The bitmap is twice the intrinsic size; e.g. a 24×24 drawable gives a 48×48 ARGB
            // bitmap.
            Bitmap createBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth() * 2, drawable.getIntrinsicHeight() * 2, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            bitmap3 = createBitmap;
        }
        this.placeholder = bitmap3;
    }

    private PointF getCenterPoint() {
        PointF pointF = new PointF();
        pointF.set((((float) getWidth()) * 1.0f) / 2.0f, (((float) getHeight()) * 1.0f) / 2.0f);
        return pointF;
    }

    /**
     * Reads scale-X from tmpValues as it stood after the last setBitmapAndPath, not from the live
     * imageMatrix.
     */
    private float getCurrentScale() {
        return this.tmpValues[0];
    }

    public final void centerImage() {
        if (this.bitmap != null) {
            // The larger ratio makes the bitmap cover the view; e.g. a 200×100 view and a 100×100
            // bitmap give max(2, 1) = 2, so the bitmap becomes 200×200 and is translated by (0,
            // -50), cropping 50 px at the top and bottom.
            float max = Math.max(((float) getWidth()) / ((float) this.bitmap.getWidth()), ((float) getHeight()) / ((float) this.bitmap.getHeight()));
            Matrix matrix = new Matrix(this.imageMatrix);
            // The copy is reset at once, so earlier gestures are discarded and only the sizes
            // decide the new matrix.
            matrix.reset();
            matrix.postScale(max, max);
            matrix.postTranslate((((float) getWidth()) - (((float) this.bitmap.getWidth()) * max)) / 2.0f, (((float) getHeight()) - (((float) this.bitmap.getHeight()) * max)) / 2.0f);
            this.imageMatrix = matrix;
            invalidate();
        }
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public float getCurrentAngle() {
        Matrix matrix = this.imageMatrix;
        float[] fArr = this.matrixValues;
        matrix.getValues(fArr);
        // Index 1 is the skew-X entry. For a rotation by θ with positive scale s it holds −s·sin
        // θ, and index 0 holds s·cos θ, so the negated atan2 yields θ in degrees; an unrotated
        // image gives 0.
        double d = (double) fArr[1];
        matrix.getValues(fArr);
        return (float) Math.toDegrees(-Math.atan2(d, (double) fArr[0]));
    }

    public String getFilePath() {
        return this.filePath;
    }

    /**
     * Maps the view centre through imageMatrix and returns a new PointF; e.g. on a 200×100 view, a
     * matrix that only translates by (10, 0) gives (110, 50).
     */
    public PointF getMappedCenterPoint() {
        PointF centerPoint = getCenterPoint();
        float[] fArr = new float[2];
        centerPoint.set((((float) getWidth()) * 1.0f) / 2.0f, (((float) getHeight()) * 1.0f) / 2.0f);
        float[] fArr2 = new float[]{centerPoint.x, centerPoint.y};
        this.imageMatrix.mapPoints(fArr, fArr2);
        centerPoint.set(fArr[0], fArr[1]);
        return centerPoint;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Canvas canvas2 = canvas;
        canvas2.save();
        if (this.bitmap == null) {
            canvas2.drawColor(FileUtilsKt.resolveThemeColor(getContext()));
            // The canvas is scaled by the placeholder's aspect ratio around the view centre; e.g.
            // a 48×24 placeholder is drawn at twice its size, while a square one stays at 1:1.
            float width = ((float) this.placeholder.getWidth()) / ((float) this.placeholder.getHeight());
            canvas2.scale(width, width, ((float) getWidth()) / 2.0f, ((float) getHeight()) / 2.0f);
            canvas2.drawBitmap(this.placeholder, (((float) getWidth()) - ((float) this.placeholder.getWidth())) / 2.0f, (((float) getHeight()) - ((float) this.placeholder.getHeight())) / 2.0f, this.bitmapPaint);
        } else {
            // Fills the view with opaque white (-1) behind the bitmap.
            canvas2.drawColor(-1);
            // A null paint is passed here, so this bitmap is not drawn with bitmapPaint's
            // filtering and anti-aliasing.
            canvas2.drawBitmap(this.bitmap, this.imageMatrix, null);
        }
        canvas2.drawRect(this.bounds, this.strokePaint);
        canvas2.restore();
    }

    public final void setBitmapAndPath(Bitmap bitmap2, String str) {
        this.filePath = str;
        this.bitmap = bitmap2;
        // A null path drops the bitmap as well, which sends onDraw down the placeholder branch.
        if (str == null) {
            this.bitmap = null;
        }
        if (this.bitmap != null) {
            float width = (float) getWidth();
            float height = (float) getHeight();
            // The bounds and the fit both use the view's size at the time of this call; later size
            // changes do not refit.
            this.bounds.set(0.0f, 0.0f, width, height);
            float max = Math.max(((float) getWidth()) / ((float) bitmap2.getWidth()), ((float) getHeight()) / ((float) bitmap2.getHeight()));
            Matrix matrix = new Matrix(this.imageMatrix);
            matrix.reset();
            matrix.postScale(max, max);
            matrix.postTranslate((((float) getWidth()) - (((float) bitmap2.getWidth()) * max)) / 2.0f, (((float) getHeight()) - (((float) bitmap2.getHeight()) * max)) / 2.0f);
            this.imageMatrix = matrix;
            float[] fArr = this.tmpValues;
            // Stores the fit in tmpValues, which is what getCurrentScale reads.
            matrix.getValues(fArr);
            float f = fArr[0];
        }
        invalidate();
    }

    @Override
    public void setImageMatrix(Matrix matrix) {
        super.setImageMatrix(matrix);
        // Gesture listeners pass imageMatrix itself after changing it; that copy onto itself is
        // skipped (Robolectric's Matrix.set resets a matrix set from itself to identity).
        if (matrix != this.imageMatrix) this.imageMatrix.set(matrix);
    }

    public void setLock(boolean z) {
    }

    public void setSave(boolean z) {
    }
}
