package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.InputStream;

/**
 * The editor's background view: holds the background bitmap and shows it through the background
 * adjustments (blur, brightness, contrast, saturation, exposure, temperature, x-process, hue,
 * vintage, colorize), a filter preset with its intensity, and an overlay drawn in SCREEN mode with
 * its alpha.
 *
 * The saved form (filters) is 13 comma-separated values: the preset's 10 values (or ten zeros),
 * the preset position, the preset intensity, and the 11 adjustments joined with '|'.
 */
public class ImageViewFilter extends AppCompatImageView {
    public final Paint w = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    /** The bitmap the colour pass starts from (the blurred source). */
    public Bitmap x;
    /** The source bitmap. */
    public Bitmap y;
    public float z; // saturation -100..100
    public float A; // brightness -100..100
    public float B; // temperature 0..100, 50 neutral
    public float C; // hue -180..180
    public float D; // exposure -50..50
    public float E; // x-process 0..100
    public float F; // contrast -80..80
    public int G = Color.RED; // colorize colour
    public float H; // colorize intensity 0..100
    public int I = 100; // preset intensity 0..100
    /** Asset path of the overlay, or null. */
    public String M;
    public ScriptIntrinsicBlur Q;
    public RenderScript R;
    public Allocation S;
    public Allocation T;

    private float blur;
    private float vintage;
    private String filterString = "";
    private int filterPosition;
    private float filterIntensity = 100f;
    private String overlayImage;
    private int overlayImagePosition;
    private int overlayAlpha = 255;
    private Bitmap thumbBitmap;
    private Bitmap overlayBitmap;

    public ImageViewFilter(Context context) {
        super(context);
    }

    public ImageViewFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBitmap(Bitmap bitmap) {
        this.y = bitmap;
        this.x = bitmap;
        this.thumbBitmap = null;
        if (blur > 0f) {
            this.x = blurred(bitmap, blur);
        }
        renderFilters();
    }

    public Bitmap getThumbBitmap() {
        if (thumbBitmap == null && y != null) {
            float scale = 150f / Math.max(y.getWidth(), y.getHeight());
            thumbBitmap = Bitmap.createScaledBitmap(y, Math.max(1, (int) (y.getWidth() * scale)), Math.max(1, (int) (y.getHeight() * scale)), true);
        }
        return thumbBitmap;
    }

    /** Applies a preset (its 10 values as one string; "" for none) at intensity 0..100. */
    public void applyFilter(String preset, float intensity, int position) {
        this.filterString = preset == null ? "" : preset;
        this.filterIntensity = intensity;
        this.filterPosition = position;
        this.I = (int) intensity;
        renderFilters();
    }

    /** Shows the overlay asset (a file name under overlay/ or an asset path) at alpha 0..255. */
    public void applyOverlay(int alpha, int position, String name) {
        this.overlayAlpha = alpha;
        this.overlayImagePosition = position;
        String previous = this.overlayImage;
        this.overlayImage = position == 0 ? null : name;
        this.M = overlayImage == null ? null : (overlayImage.contains("/") ? overlayImage : "overlay/" + overlayImage);
        if (M == null) {
            overlayBitmap = null;
        } else if (overlayBitmap == null || previous == null || !previous.equals(overlayImage)) {
            overlayBitmap = null;
            try (InputStream in = getContext().getAssets().open(M)) {
                overlayBitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        renderFilters();
    }

    public String getFilters() {
        String preset = filterString != null && filterString.split(",").length == 10 ? filterString : "0,0,0,0,0,0,0,0,0,0";
        return preset + "," + filterPosition + "," + filterIntensity + "," + blur + "|" + A + "|" + F + "|" + z + "|" + D + "|" + B + "|" + E + "|" + C + "|" + vintage + "|" + G + "|" + H;
    }

    /** Restores the state written by getFilters. */
    public void setFilter(String filters) {
        String[] parts = filters.split(",");
        if (parts.length != 13) {
            return;
        }
        try {
            int position = Integer.parseInt(parts[10].trim());
            StringBuilder preset = new StringBuilder();
            for (int i = 0; i < 10; i++) {
                preset.append(i == 0 ? "" : ",").append(parts[i].trim());
            }
            this.filterPosition = position;
            this.filterString = position == 0 ? "" : preset.toString();
            this.filterIntensity = Float.parseFloat(parts[11].trim());
            this.I = (int) filterIntensity;
            String[] adjust = parts[12].split("\\|");
            if (adjust.length == 11) {
                float newBlur = Float.parseFloat(adjust[0]);
                A = Float.parseFloat(adjust[1]);
                F = Float.parseFloat(adjust[2]);
                z = Float.parseFloat(adjust[3]);
                D = Float.parseFloat(adjust[4]);
                B = Float.parseFloat(adjust[5]);
                E = Float.parseFloat(adjust[6]);
                C = Float.parseFloat(adjust[7]);
                vintage = Float.parseFloat(adjust[8]);
                G = (int) Float.parseFloat(adjust[9]);
                H = Float.parseFloat(adjust[10]);
                if (newBlur != blur) {
                    setBlurProgress(newBlur);
                    return;
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        renderFilters();
    }

    public void setBlurProgress(float radius) {
        this.blur = radius;
        if (y != null) {
            this.x = radius > 0f ? blurred(y, radius) : y;
        }
        renderFilters();
    }

    public void setBrightnessProgress(float v) { A = v; renderFilters(); }

    public void setContrastProgress(float v) { F = v; renderFilters(); }

    public void setSaturationProgress(float v) { z = v; renderFilters(); }

    public void setExposureProgress(float v) { D = v; renderFilters(); }

    public void setTemperatureProgress(float v) { B = v; renderFilters(); }

    public void setXProcessProgress(float v) { E = v; renderFilters(); }

    public void setHueProgress(float v) { C = v; renderFilters(); }

    public void setVintage(float v) { vintage = v; renderFilters(); }

    public void setColorizeProgressIntensity(float v) { H = v; renderFilters(); }

    /** The preset intensity 0..100. */
    public void setColorFilterProgress(int intensity) {
        filterIntensity = intensity;
        I = intensity;
        renderFilters();
    }

    public float getBlur() { return blur; }

    public float getBrightness() { return A; }

    public float getContrast() { return F; }

    public float getSaturation() { return z; }

    public float getExposure() { return D; }

    public float getTemperature() { return B; }

    public float getxProcess() { return E; }

    public float getHue() { return C; }

    public float getVintage() { return vintage; }

    public float getColorizeIntensity() { return H; }

    public int getColorize() { return G; }

    public String getFilterString() { return filterString; }

    public int getFilterPosition() { return filterPosition; }

    public float getFilterIntensity() { return filterIntensity; }

    public String getOverlayImage() { return overlayImage; }

    public int getOverlayImagePosition() { return overlayImagePosition; }

    public int getOverlayAlpha() { return overlayAlpha; }

    /** The colour pass: renders x through the adjustments and preset, then the overlay, into the view. */
    public void renderFilters() {
        Bitmap source = this.x;
        if (source == null) {
            return;
        }
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        w.setXfermode(null);
        w.setAlpha(255);
        w.setColorFilter(new ColorMatrixColorFilter(buildMatrix()));
        canvas.drawBitmap(source, 0f, 0f, w);
        w.setColorFilter(null);
        if (overlayBitmap != null && overlayAlpha > 0) {
            w.setAlpha(overlayAlpha);
            w.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN));
            canvas.drawBitmap(overlayBitmap, null, new Rect(0, 0, output.getWidth(), output.getHeight()), w);
            w.setXfermode(null);
            w.setAlpha(255);
        }
        setImageBitmap(output);
        invalidate();
    }

    public ColorMatrix buildMatrix() {
        ColorMatrix m = new ColorMatrix();
        if (A != 0f) {
            float o = A * 1.28f;
            m.postConcat(new ColorMatrix(new float[]{1, 0, 0, 0, o, 0, 1, 0, 0, o, 0, 0, 1, 0, o, 0, 0, 0, 1, 0}));
        }
        if (F != 0f) {
            float s = 1f + F / 100f;
            float o = 128f * (1f - s);
            m.postConcat(new ColorMatrix(new float[]{s, 0, 0, 0, o, 0, s, 0, 0, o, 0, 0, s, 0, o, 0, 0, 0, 1, 0}));
        }
        if (z != 0f) {
            ColorMatrix sat = new ColorMatrix();
            sat.setSaturation(Math.max(0f, 1f + z / 100f));
            m.postConcat(sat);
        }
        if (D != 0f) {
            float s = (float) Math.pow(2.0, D / 50.0);
            m.postConcat(new ColorMatrix(new float[]{s, 0, 0, 0, 0, 0, s, 0, 0, 0, 0, 0, s, 0, 0, 0, 0, 0, 1, 0}));
        }
        if (B != 0f && B != 50f) {
            float t = (B - 50f) / 50f;
            m.postConcat(new ColorMatrix(new float[]{1 + 0.2f * t, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1 - 0.2f * t, 0, 0, 0, 0, 0, 1, 0}));
        }
        if (E != 0f) {
            float t = E / 100f;
            m.postConcat(new ColorMatrix(new float[]{1 + 0.3f * t, 0, 0, 0, 0, 0, 1 + 0.1f * t, 0, 0, 0, 0, 0, 1 - 0.3f * t, 0, 40 * t, 0, 0, 0, 1, 0}));
        }
        if (C != 0f) {
            m.postConcat(hueMatrix(C));
        }
        if (vintage != 0f) {
            m.postConcat(blend(new ColorMatrix(new float[]{0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0, 0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0}), vintage / 255f));
        }
        if (H != 0f) {
            float r = Color.red(G) / 255f, g = Color.green(G) / 255f, b = Color.blue(G) / 255f;
            m.postConcat(blend(new ColorMatrix(new float[]{0.299f * r, 0.587f * r, 0.114f * r, 0, 0, 0.299f * g, 0.587f * g, 0.114f * g, 0, 0, 0.299f * b, 0.587f * b, 0.114f * b, 0, 0, 0, 0, 0, 1, 0}), H / 100f));
        }
        if (filterPosition != 0 && filterString != null && !filterString.isEmpty()) {
            m.postConcat(blend(presetMatrix(filterString), Math.max(0f, Math.min(1f, I / 100f))));
        }
        return m;
    }

    /**
     * A preset's 10 values: brightness, contrast, saturation, warmth, exposure (0..100, 50
     * neutral), hue in degrees, tint amount 0..100, tint colour, fade 0..100 (50 neutral) and
     * vignette (unused here).
     */
    public static ColorMatrix presetMatrix(String preset) {
        ColorMatrix m = new ColorMatrix();
        String[] v = preset.split(",");
        if (v.length < 9) {
            return m;
        }
        float brightness = (Float.parseFloat(v[0].trim()) - 50f) * 2.56f;
        float contrast = 1f + (Float.parseFloat(v[1].trim()) - 50f) / 50f;
        float saturation = Float.parseFloat(v[2].trim()) / 50f;
        float warmth = (Float.parseFloat(v[3].trim()) - 50f) / 50f;
        float exposure = (float) Math.pow(2.0, (Float.parseFloat(v[4].trim()) - 50f) / 50f);
        float hue = Float.parseFloat(v[5].trim());
        float tint = Float.parseFloat(v[6].trim()) / 100f;
        int tintColor = (int) Long.parseLong(v[7].trim());
        float fade = (Float.parseFloat(v[8].trim()) - 50f) / 100f;
        float o = brightness + 128f * (1f - contrast);
        m.postConcat(new ColorMatrix(new float[]{contrast, 0, 0, 0, o, 0, contrast, 0, 0, o, 0, 0, contrast, 0, o, 0, 0, 0, 1, 0}));
        ColorMatrix sat = new ColorMatrix();
        sat.setSaturation(saturation);
        m.postConcat(sat);
        m.postConcat(new ColorMatrix(new float[]{exposure * (1 + 0.2f * warmth), 0, 0, 0, 0, 0, exposure, 0, 0, 0, 0, 0, exposure * (1 - 0.2f * warmth), 0, 0, 0, 0, 0, 1, 0}));
        if (hue % 360f != 0f) {
            m.postConcat(hueMatrix(((hue + 180f) % 360f) - 180f));
        }
        if (tint > 0f) {
            float k = 1f - tint;
            m.postConcat(new ColorMatrix(new float[]{k, 0, 0, 0, tint * Color.red(tintColor), 0, k, 0, 0, tint * Color.green(tintColor), 0, 0, k, 0, tint * Color.blue(tintColor), 0, 0, 0, 1, 0}));
        }
        if (fade != 0f) {
            float k = 1f - Math.abs(fade) * 0.5f;
            float add = fade > 0 ? 255f * (1f - k) : 0f;
            m.postConcat(new ColorMatrix(new float[]{k, 0, 0, 0, add, 0, k, 0, 0, add, 0, 0, k, 0, add, 0, 0, 0, 1, 0}));
        }
        return m;
    }

    public static ColorMatrix hueMatrix(float degrees) {
        float angle = Math.max(-180f, Math.min(180f, degrees)) / 180f * (float) Math.PI;
        float cos = (float) Math.cos(angle), sin = (float) Math.sin(angle);
        float lr = 0.213f, lg = 0.715f, lb = 0.072f;
        return new ColorMatrix(new float[]{
                lr + cos * (1 - lr) + sin * -lr, lg + cos * -lg + sin * -lg, lb + cos * -lb + sin * (1 - lb), 0, 0,
                lr + cos * -lr + sin * 0.143f, lg + cos * (1 - lg) + sin * 0.140f, lb + cos * -lb + sin * -0.283f, 0, 0,
                lr + cos * -lr + sin * -(1 - lr), lg + cos * -lg + sin * lg, lb + cos * (1 - lb) + sin * lb, 0, 0,
                0, 0, 0, 1, 0});
    }

    /** identity * (1 - amount) + matrix * amount. */
    public static ColorMatrix blend(ColorMatrix matrix, float amount) {
        float[] a = matrix.getArray();
        float[] out = new float[20];
        float[] id = new ColorMatrix().getArray();
        for (int i = 0; i < 20; i++) {
            out[i] = id[i] * (1f - amount) + a[i] * amount;
        }
        return new ColorMatrix(out);
    }

    /** A blur of the given radius (0..25): scale down by the radius and back up with filtering. */
    public static Bitmap blurred(Bitmap source, float radius) {
        float factor = 1f + radius;
        int w = Math.max(1, (int) (source.getWidth() / factor));
        int h = Math.max(1, (int) (source.getHeight() / factor));
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, true);
        return Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
    }
}
