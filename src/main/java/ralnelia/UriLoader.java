/*
 * Each run has three steps: onPreExecute draws on the main thread, doInBackground decodes or
 * writes files, and onPostExecute passes the result to the sticker, a toast or a TaskRunnable. The
 * composed bitmap is the only state carried from the first step to the second, and uri the only
 * state carried from the second to the third. Any failure reaches onPostExecute as null.
 */
package ralnelia;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.lanrator.lib.constant.views.sticker.MyStickerView;
import com.privevel.winsome.baby.R;
import com.privevel.winsome.baby.frames.RalneLiaActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import app.sticker.StickerImageView;
import app.tasks.TaskRunnable;
import app.ui.FileUtilsKt;

/**
 * Background work of the frame composer, by kind:
 * 0 reads the picked photo (params[0], a Uri) into the handling sticker (the "mask" slot);
 * 1 draws the composed frame and writes it to a PNG in the app's files, then hands the path back
 * (TaskRunnable 11);
 * 2 draws it and saves it to the gallery, then opens the preview (TaskRunnable 12).
 */
public final class UriLoader extends AsyncTask<Object, Void, Object> {
    /** Longest side a picked photo is decoded at. */
    public static final int MAX_PHOTO_SIDE = 2048;

    public final RalneLiaActivity activity;
    public final int kind;
    /**
     * Set only by kind 0 in doInBackground, and read back in onPostExecute as the sticker's path.
     */
    public Uri uri;
    /**
     * Filled in onPreExecute for kinds 1 and 2. It is null when the container had not been laid
     * out, which ends the run with the save-failed toast.
     */
    public Bitmap composed;

    public UriLoader(RalneLiaActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    protected void onPreExecute() {
        // Kind 0 draws nothing and leaves composed null.
        if (kind != 0) {
            // Views are drawn on the main thread; the file work runs in the background.
            composed = compose();
        }
    }

    /**
     * Draws the frame container (photo slot under the frame image) at the frame image's own size,
     * or at the container's size when the frame image size is unknown.
     */
    private Bitmap compose() {
        View container = activity.getBinding().frameContainer;
        MyStickerView stickerView = activity.getBinding().stickerView;
        // The handling sticker is cleared before drawing; kind 0's onPostExecute falls back to the
        // first sticker when it finds it null.
        stickerView.handlingSticker = null;
        int width = container.getWidth();
        int height = container.getHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        // Example: a 540x720 container and a 1080x1440 frame image give scale factors of 2 and 2,
        // so the view is drawn at the image's full resolution.
        int outWidth = activity.imageWidth > 0 ? activity.imageWidth : width;
        int outHeight = activity.imageHeight > 0 ? activity.imageHeight : height;
        Bitmap bitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White fills any part the views leave transparent, since a new ARGB_8888 bitmap starts
        // fully transparent.
        canvas.drawColor(Color.WHITE);
        canvas.scale((float) outWidth / width, (float) outHeight / height);
        container.draw(canvas);
        return bitmap;
    }

    @Override
    protected Object doInBackground(Object... params) {
        try {
            switch (kind) {
                case 0:
                    // params[0] must be a Uri; a wrong type throws ClassCastException, which the
                    // catch turns into null.
                    uri = (Uri) params[0];
                    return decode(uri);
                case 1: {
                    if (composed == null) {
                        return null;
                    }
                    File file = new File(activity.getFilesDir(), FileUtilsKt.generateImageFileName(activity));
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        // PNG is lossless, so the quality of 100 has no effect on the output.
                        composed.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                    return file.getAbsolutePath();
                }
                default:
                    if (composed == null) {
                        return null;
                    }
                    // saveBitmap's answer becomes the task result, so a null from it also shows
                    // the save-failed toast.
                    return FileUtilsKt.saveBitmap(activity, composed, activity.getString(R.string.app_name), FileUtilsKt.generateImageFileName(activity));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Decodes in two passes over two separate streams: the bounds pass reads the first stream,
     * then the sampled decode opens a fresh one.
     */
    private Bitmap decode(Uri uri) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles the sample size until the longer side fits. A 5000x3000 photo goes 5000, 2500,
        // 1250, so inSampleSize ends at 4 and the bitmap is about 1250x750. If the bounds pass
        // fails, outWidth and outHeight are -1 and the size stays 1.
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_PHOTO_SIDE) {
            options.inSampleSize *= 2;
        }
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            // A null decode result falls through to onPostExecute and shows the image_not_fount
            // toast.
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        // When the screen is closing, the result is dropped with no toast and no hand-off.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (result == null) {
            Toast.makeText(activity, activity.getString(kind == 0 ? R.string.image_not_fount : R.string.frame_save_failed), Toast.LENGTH_SHORT).show();
            return;
        }
        switch (kind) {
            case 0: {
                MyStickerView stickerView = activity.getBinding().stickerView;
                StickerImageView sticker = stickerView.handlingSticker;
                // With no handling sticker the photo goes to the first sticker; with no stickers
                // at all it is dropped without a message.
                if (sticker == null && stickerView.getStickerCount() > 0) {
                    sticker = (StickerImageView) stickerView.stickers.get(0);
                }
                if (sticker != null) {
                    // uri is non-null here: only kind 0 reaches this case, and it set uri before
                    // decoding.
                    sticker.setBitmapAndPath((Bitmap) result, uri.toString());
                }
                return;
            }
            case 1:
                new TaskRunnable(activity, 11, result).run();
                return;
            default:
                new TaskRunnable(activity, 12, result).run();
        }
    }
}
