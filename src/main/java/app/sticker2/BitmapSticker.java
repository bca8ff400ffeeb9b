/*
 * Draws a bitmap through the inherited Sticker matrix, using a paint that holds its alpha and an
 * optional SRC_IN tint, and writes its settings out as JSON. The bitmap constructor sets defaults
 * and reads the size from the bitmap it is given. copy instead reloads the image from path and
 * then repeats this sticker's settings. setAlpha, setColor and draw2 all use the same paint,
 * changing or reading its alpha and color filter. toJson needs path to be set, since new File
 * throws on a null name.
 */
package app.sticker2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;

import java.io.File;

public class BitmapSticker extends Sticker {
    /**
     * Full file path; toJson writes only its last name component.
     */
    public String path;
    public Bitmap bitmap;
    public int width;
    public int height;
    public Paint paint;
    public int alpha;
    public PorterDuffColorFilter colorFilter;
    public String colorString;
    public int color;
    /**
     * 0 means untinted; any other value tints the bitmap with color, as setColor applies it.
     */
    public int colorMode;

    /**
     * Used only by getTransform and setTransform; draw2, getRotation and toJson read the inherited
     * matrix instead.
     */
    public Matrix transform;
    public int type;
    public long timestamp;
    public boolean locked;
    public int version;

    public BitmapSticker(Bitmap bt) {
        paint = new Paint(2);
        new PointF();
        alpha = 255;
        colorString = "#000000";
        color = Color.parseColor("#000000");
        colorMode = 0;
        transform = new Matrix();
        type = 1;
        locked = false;
        version = 0;
        this.paint.setAntiAlias(true);
        this.paint.setFilterBitmap(true);
        this.paint.setDither(true);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeJoin(Paint.Join.ROUND);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        // With a null bitmap, getWidth throws and the exception is printed. bitmap then stays null
        // with width and height 0, so draw2 draws nothing.
        try {
            this.bitmap = bt;
            this.width = bt.getWidth();
            this.height = bt.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        new Rect(0, 0, width, height);
    }

    /**
     * Leaves every field at its default, including a null paint; copy fills them in before the
     * sticker is used.
     */
    public BitmapSticker() {
    }

    @Override
    public final void draw2(Canvas canvas) {
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            // save and restore keep the concatenated matrix from affecting anything drawn on the
            // canvas afterwards.
            canvas.save();
            canvas.concat(this.matrix);
            canvas.drawBitmap(bitmap, 0.0F, 0.0F, this.paint);
            canvas.restore();
        }
    }

    @Override
    public final Sticker setAlpha(int alpha) {
        this.alpha = alpha;
        this.paint.setAlpha(alpha);
        return this;
    }

    @Override
    public final int getAlpha() {
        return this.alpha;
    }

    @Override
    public final String getPath() {
        return this.path;
    }

    /** Mode 0 clears the tint; any other mode tints the bitmap with the given color. */
    @Override
    public final void setColor(int i, String str) {
        Paint paint = this.paint;
        if (i == 0) {
            this.colorString = "#000000";
            this.color = Color.parseColor("#000000");
            this.colorMode = i;
            this.colorFilter = null;
        } else {
            this.colorString = str;
            this.color = Color.parseColor(str);
            this.colorMode = i;
            // SRC_IN keeps the bitmap's own transparency but gives every visible pixel the tint
            // color. Color.parseColor throws IllegalArgumentException on a string it cannot read.
            this.colorFilter = new PorterDuffColorFilter(this.color, PorterDuff.Mode.SRC_IN);
        }
        paint.setColorFilter(this.colorFilter);
        // The alpha is set again after the filter, so changing the tint keeps the stored opacity.
        paint.setAlpha(this.alpha);
    }

    @Override
    public final int getColorMode() {
        return this.colorMode;
    }

    @Override
    public final Matrix getTransform() {
        return this.transform;
    }

    @Override
    public final void setTransform(Matrix matrix) {
        this.transform = matrix;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final String getColorString() {
        return this.colorString;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final void setLocked(Boolean bool) {
        // Unboxing means a null Boolean throws NullPointerException here.
        this.locked = bool;
    }

    @Override
    public final boolean isLocked() {
        return this.locked;
    }

    @Override
    public final int getVersion() {
        return this.version;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final String toJson() {
        // The color is written as lowercase #rrggbb without its alpha, so red 255, green 0 and
        // blue 16 give #ff0010.
        String json = "{\"type\":" + this.type + ",\"width\":" + this.width + ",\"image_path\":\"" + (new File(this.path)).getName() + "\",\"text_color\":\"" + String.format("#%02x%02x%02x", Color.red(this.color), Color.green(this.color), Color.blue(this.color)) + "\",\"text_color_position\":" + this.colorMode + ",\"alpha\":" + this.alpha + ",\"lock\":" + this.locked + ",\"version\":" + this.version + ",\"matrix_values\":";
        float[] values = new float[9];
        this.matrix.getValues(values);
        // Matrix.getValues orders scale x, skew x, translate x, skew y, scale y, translate y, then
        // the three perspective entries. So values[3] goes to screw_y and values[4] to scale_y,
        // and each number is written as a quoted string.
        return json + "{\"scale_x\":\"" + values[0] + "\",\"screw_x\":\"" + values[1] + "\",\"translate_x\":\"" + values[2] + "\",\"scale_y\":\"" + values[4] + "\",\"screw_y\":\"" + values[3] + "\",\"translate_y\":\"" + values[5] + "\",\"per_sp_0\":\"" + values[6] + "\",\"per_sp_1\":\"" + values[7] + "\",\"per_sp_2\":\"" + values[8] + "\"}" + "}";
    }

    @Override
    public final Sticker copy() {
        BitmapSticker sticker = new BitmapSticker();
        // These are the same defaults as the bitmap constructor sets, because the no-argument
        // constructor set none of them.
        Paint paint = new Paint(2);
        sticker.paint = paint;
        new PointF();
        sticker.alpha = 255;
        sticker.colorString = "#000000";
        sticker.color = Color.parseColor("#000000");
        sticker.colorMode = 0;
        sticker.transform = new Matrix();
        sticker.type = 1;
        sticker.locked = false;
        sticker.version = 0;
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds-only pass fills outWidth and outHeight without allocating pixels; the second
        // decode then loads the full image.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        sticker.width = options.outWidth;
        sticker.height = options.outHeight;
        sticker.path = path;
        sticker.bitmap = BitmapFactory.decodeFile(path);
        new Rect(0, 0, sticker.width, sticker.height);
        sticker.timestamp = System.currentTimeMillis();
        String colorString = this.colorString;
        // setColor resets the paint alpha to the default 255, so the source alpha is copied and
        // applied only afterwards.
        sticker.setColor(colorMode, colorString);
        sticker.alpha = this.alpha;
        sticker.paint.setAlpha(sticker.alpha);
        // The copy gets its own matrix with the same values. Its transform stays a fresh Matrix,
        // and its timestamp is the current time rather than this sticker's.
        sticker.setMatrix(matrix);
        sticker.locked = locked;
        sticker.version = version;

        return sticker;
    }
}
