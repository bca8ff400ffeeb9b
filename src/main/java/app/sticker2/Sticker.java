/*
 * Base for stickers. It holds the matrix that places a sticker plus scratch arrays, and derives
 * corner points, the mapped center and the rotation from that matrix and the width and height that
 * subclasses supply. Subclasses handle drawing, copying, JSON output and the stored alpha, color
 * and lock state.
 */
package app.sticker2;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

public abstract class Sticker {
    public final float[] bitmapPoints;
    public final float[] bitmapSize;
    public final float[] dstPoints;
    public final float[] matrixValues;
    public final RectF bounds;
    public final float[] srcPoints;
    /**
     * Read by draw2, getRotation and getMappedCenter. The field is final, so setMatrix copies
     * values into it rather than replacing it.
     */
    public final Matrix matrix;

    public Sticker() {
        matrixValues = new float[9];
        bitmapPoints = new float[8];
        bitmapSize = new float[2];
        dstPoints = new float[8];
        srcPoints = new float[8];
        bounds = new RectF();
        matrix = new Matrix();
        new Matrix();
    }

    /**
     * Fills the unmapped corners in the order top-left, top-right, bottom-left, bottom-right, so a
     * 100 by 50 sticker gives 0,0 100,0 0,50 100,50. points needs at least 8 entries.
     */
    public final void getRectPoints(float[] points) {
        points[0] = 0.0F;
        points[1] = 0.0F;
        points[2] = (float) this.getWidth();
        points[3] = 0.0F;
        points[4] = 0.0F;
        points[5] = (float) this.getHeight();
        points[6] = (float) this.getWidth();
        points[7] = (float) this.getHeight();
    }

    /**
     * Maps the unmapped center through matrix; only the first pair of each array is used, and
     * pointF serves as both scratch and result. With width 100, height 50 and a translation of
     * 10,20, the result is 60,45.
     */
    public final void getMappedCenter(PointF pointF, float[] dstPoints, float[] srcPoints) {
        pointF.set(1.0F * (float) getWidth() / 2.0F, 1.0F * (float) getHeight() / 2.0F);
        srcPoints[0] = pointF.x;
        srcPoints[1] = pointF.y;
        this.matrix.mapPoints(dstPoints, srcPoints);
        pointF.set(dstPoints[0], dstPoints[1]);
    }

    public abstract void draw2(Canvas canvas);


    public abstract Sticker setAlpha(int alpha);

    public abstract int getAlpha();

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract Matrix getTransform();

    public abstract void setTransform(Matrix matrix);

    /**
     * For a rotation by θ, the matrix holds cos θ in scale x and -sin θ in skew x, so the negated
     * atan2 gives θ back in degrees. For a 90 degree rotation, skew x is -1 and scale x is 0, and
     * -atan2(-1, 0) is 90.
     */
    public final float getRotation() {
        Matrix matrix = this.matrix;
        float[] matrixValues = this.matrixValues;
        matrix.getValues(matrixValues);
        double d = (double) matrixValues[1];
        matrix.getValues(matrixValues);
        return (float) Math.toDegrees(-Math.atan2(d, (double) matrixValues[0]));
    }

    public abstract String getPath();

    public abstract void setColor(int i, String str);

    public abstract String toJson();

    public abstract String getColorString();

    public abstract int getColorMode();

    public abstract long getTimestamp();

    public final void setMatrix(Matrix matrix) {
        // Copies the values, so later changes to the argument do not move this sticker.
        this.matrix.set(matrix);
    }

    public abstract void setLocked(Boolean locked);

    public abstract boolean isLocked();

    public abstract int getVersion();

    public abstract Sticker copy();
}
