/*
 * Builds the round, white-ringed thumb for the lightness and saturation sliders, using the same
 * steps as HueThumbTask. mode picks the bar type: 0 treats seekBar as a LightnessSeekBar and any
 * other value treats it as a SaturationSeekBar. The drawable is made in doInBackground, sent
 * through publishProgress, and set as the thumb in onProgressUpdate on the UI thread. Each path
 * casts seekBar, so the bar's runtime class must match the mode.
 */
package com.evrolix.mycolorpicker.views;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;

/*
 * 亮度和饱和度滑动条的滑块颜色处理
 */
public final class SeekBarThumbTask extends AsyncTask<Void, Drawable, Void>{
    public final int mode;
    public final ColorSeekBar seekBar;

    private void drawLightnessThumb() {
        GradientDrawable drawable = new GradientDrawable();
        LightnessSeekBar seekBar=(LightnessSeekBar)this.seekBar;
        // The colour is read from the bar when the task runs, not passed in as HueThumbTask's is,
        // so it reflects the bar's state at that moment.
        drawable.setColor(seekBar.getColor());
        int size = seekBar.thumbSize + seekBar.dp3;
        drawable.setSize(size, size);
        drawable.setShape(1);
        drawable.setStroke(seekBar.dp3, Color.WHITE);
        this.publishProgress(new Drawable[]{drawable});
    }

    private void drawSaturationThumb() {
        GradientDrawable drawable = new GradientDrawable();
        // Mirrors drawLightnessThumb through the saturation bar; a non-zero mode given a
        // LightnessSeekBar stops at this cast.
        SaturationSeekBar seekBar=(SaturationSeekBar)this.seekBar;
        drawable.setColor(seekBar.getColor());
        int size = seekBar.thumbSize + seekBar.dp3;
        drawable.setSize(size, size);
        drawable.setShape(1);
        drawable.setStroke(seekBar.dp3, Color.WHITE);
        this.publishProgress(new Drawable[]{drawable});
    }

    // mode 0 draws the lightness thumb, any other value the saturation thumb
    public final void drawThumb() {
        switch (this.mode) {
            case 0:
                this.drawLightnessThumb();
                break;
            default:
                this.drawSaturationThumb();
                break;
        }

    }

    @Override
    public final Void doInBackground(Void... params) {
        // Both branches call drawThumb, which makes its own choice of drawer from mode.
        switch (this.mode) {
            case 0:
                this.drawThumb();
                break;
            default:
                this.drawThumb();
        }

        return null;
    }

    @Override
    public final void onProgressUpdate(Drawable... drawables) {
        Drawable thumb;
        // Only the first published drawable is used, and mode decides which bar type setThumb is
        // called through.
        switch (this.mode) {
            case 0:
                super.onProgressUpdate(drawables);
                if (drawables != null) {
                    thumb = drawables[0];
                    if (thumb != null) {
                        ((LightnessSeekBar)this.seekBar).setThumb(thumb);
                    }
                }
                break;
            default:
                super.onProgressUpdate(drawables);
                if (drawables != null) {
                    thumb = drawables[0];
                    if (thumb != null) {
                        ((SaturationSeekBar)this.seekBar).setThumb(thumb);
                    }
                }
        }

    }

    /**
     * mode 0 must be paired with a LightnessSeekBar, and any other value with a SaturationSeekBar.
     */
    public SeekBarThumbTask(ColorSeekBar seekBar, int mode) {
        this.mode = mode;
        this.seekBar = seekBar;
    }
}
