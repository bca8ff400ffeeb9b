/*
 * Produces a filtered bitmap for an ImageViewFilter in one of two modes. Mode 0 draws an optional
 * asset overlay, then draws the view's image x through a color filter built from the view's
 * adjustment values. Any other mode blurs the view's bitmap y with RenderScript. onPreExecute
 * loads the overlay or sets up the blur objects and output bitmap, doInBackground draws or copies
 * the result and sets filtered, and onPostExecute or onCancelled shows it. The view's paint w, its
 * bitmaps and its blur fields are shared state that these stages read or change.
 */
package app.sticker2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.xiaopo.flying.sticker.ImageViewFilter;

import java.io.IOException;
import java.io.InputStream;

import app.ui.BackgroundTask;
import app.ui.ColorFilterBuilder;

public final class FilterTask extends BackgroundTask {
    // 0 applies the color adjustments, any other value blurs the image
    public final int mode;
    public final ImageViewFilter view;
    /**
     * In mode 0 this holds the overlay from assets, or null; in other modes it is the output
     * bitmap the allocation T was made from.
     */
    public Bitmap bitmap;
    /**
     * Set by doInBackground only when it gets past the cancelled check; onPostExecute shows a
     * result only when this is set.
     */
    public boolean filtered;

    public FilterTask(ImageViewFilter view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onPreExecute() {
        Bitmap current, decoded;
        switch (this.mode) {
            case 0: {
                current = this.bitmap;
                ImageViewFilter target;
                if ((target = this.view).M != null && current == null) {
                    // try-with-resources closes the asset stream. A read failure leaves the
                    // overlay null, and doInBackground then draws only the filtered image.
                    try (InputStream in = target.getContext().getAssets().open(target.M)) {
                        decoded = BitmapFactory.decodeStream(in);
                    } catch (IOException e) {
                        e.printStackTrace();
                        decoded = null;
                    }
                    this.bitmap = decoded;
                }
                break;
            }
            default: {
                current = this.bitmap;
                ImageViewFilter target;
                // The blur objects and an output bitmap sized like y are created when Q is null or
                // this task has no bitmap yet, which is the case for a new task. The context they
                // replace is destroyed, and the script and allocations made from it with it.
                if ((target = this.view).Q == null || current == null) {
                    if (target.R != null) {
                        target.R.destroy();
                    }
                    // ARGB_8888 stores four 8-bit channels, matching the U8_4 element the blur
                    // script is created with.
                    current = Bitmap.createBitmap(target.y.getWidth(), target.y.getHeight(), Bitmap.Config.ARGB_8888);
                    target.R = RenderScript.create(target.getContext());
                    target.Q = ScriptIntrinsicBlur.create(target.R, Element.U8_4(target.R));
                    target.S = Allocation.createFromBitmap(target.R, target.y);
                    target.T = Allocation.createFromBitmap(target.R, current);
                }

                // Stored in both cases, so doInBackground copies the blur into the bitmap that T
                // was created from.
                this.bitmap = current;
            }
        }

    }

    @Override
    public final Object doInBackground(Object[] input) {
        switch (this.mode) {
            case 0:
                Bitmap result = null;
                // The arguments are cast to Integer[], and alphas[0] is the overlay opacity passed
                // to Paint.setAlpha.
                Integer[] alphas = (Integer[]) input;
                if (!cancelled) {
                    ImageViewFilter target;
                    Bitmap output = Bitmap.createBitmap((target = this.view).x.getWidth(), target.x.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(output);
                    Rect rect = new Rect(0, 0, canvas.getWidth(), canvas.getHeight());
                    if (this.bitmap != null) {
                        target.w.setAlpha(alphas[0]);
                        // The filter from an earlier run is cleared so the overlay is drawn
                        // without color adjustments. A null source rect with rect as the target
                        // stretches the overlay over the whole output.
                        target.w.setColorFilter(null);
                        canvas.drawBitmap(this.bitmap, null, rect, target.w);
                        // SCREEN makes the filtered image drawn next lighten the overlay instead
                        // of covering it; with no overlay, the paint's transfer mode is left as it
                        // is.
                        target.w.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN));
                    }

                    target.w.setAlpha(255);
                    Paint paint = target.w;
                    final ColorFilterBuilder builder;
                    (builder = new ColorFilterBuilder()).intensity = (1.0F * target.I / 100.0F + 0.0F);
                    builder.brightness = ((int) target.A);
                    builder.warmth = ((int) target.B);
                    builder.saturation = ((int) target.z);
                    builder.exposure = ((int) target.D);
                    builder.contrast = ((int) target.F);
                    builder.hue = ((int) target.C);
                    builder.tint = ((int) target.E);
                    int tintColor = target.G;
                    float fade = target.H;
                    builder.tintColor = tintColor;
                    builder.fadeAmount = (int) fade;
                    paint.setColorFilter(builder.buildColorFilter());
                    canvas.drawBitmap(target.x, null, rect, target.w);
                    // The transfer mode is reset so later draws with w are not screened; the color
                    // filter stays on the paint until the next run clears it.
                    target.w.setXfermode(null);
                    this.filtered = true;
                    result = output;
                }

                return result;
            default:
                Bitmap blurred = null;
                // ScriptIntrinsicBlur accepts radii above 0 and up to 25, and throws otherwise.
                Float[] radii = (Float[]) input;
                if (!cancelled) {
                    // filtered is set even when Q is null, but the null result then leaves the
                    // view unchanged.
                    this.filtered = true;
                    ImageViewFilter target;
                    if ((target = this.view).Q != null) {
                        target.Q.setRadius(radii[0]);
                        target.Q.setInput(target.S);
                        // The blur reads from S, which was made from y, and writes into T. copyTo
                        // then moves the pixels into this.bitmap, so the same bitmap object is
                        // returned on each run of this task.
                        target.Q.forEach(target.T);
                        target.T.copyTo(this.bitmap);
                        blurred = this.bitmap;
                    }
                }

                return blurred;
        }
    }

    @Override
    public final void onPostExecute(Object object) {
        Bitmap bitmap = (Bitmap) object;
        ImageViewFilter imageViewFilter;
        switch (this.mode) {
            case 0:
                if (this.filtered && bitmap != null) {
                    imageViewFilter = this.view;
                    imageViewFilter.setImageBitmap(bitmap);
                    imageViewFilter.invalidate();
                }
                break;
            default:
                if (this.filtered && bitmap != null) {
                    imageViewFilter = this.view;
                    // Storing the blur in x means a later mode 0 run filters the blurred image,
                    // since that mode draws x.
                    imageViewFilter.x = bitmap;
                    imageViewFilter.setImageBitmap(bitmap);
                    imageViewFilter.invalidate();
                }
                break;
        }

    }

    @Override
    public final void onCancelled(Object object) {
        Bitmap bitmap = (Bitmap) object;
        ImageViewFilter imageViewFilter;
        switch (this.mode) {
            case 0:
                // This is not gated by filtered: a non-null result can only come from a run that
                // got past the cancelled check, so it is shown just as in onPostExecute.
                if (bitmap != null) {
                    imageViewFilter = this.view;
                    imageViewFilter.setImageBitmap(bitmap);
                    imageViewFilter.invalidate();
                }
                break;
            default:
                if (bitmap != null) {
                    imageViewFilter = this.view;
                    imageViewFilter.x = bitmap;
                    imageViewFilter.setImageBitmap(bitmap);
                    imageViewFilter.invalidate();
                }
                break;
        }

    }
}
