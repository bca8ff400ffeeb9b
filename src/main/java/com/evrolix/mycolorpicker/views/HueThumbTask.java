/*
 * Builds a round thumb in a fixed colour with a white ring and installs it on a HueSeekBar.
 * doInBackground draws the drawable and publishes it. onProgressUpdate, which AsyncTask runs on
 * the UI thread, then calls setThumb with it.
 */
package com.evrolix.mycolorpicker.views;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;

/*
 * 色相滑动条的滑块颜色处理
 */
public final class HueThumbTask extends AsyncTask<Void, Drawable, Void> {
    public final int color;
    public final HueSeekBar seekBar;


    @Override
    public final Void doInBackground(Void... params) {
        this.drawThumb();
        return null;
    }

    @Override
    public final void onProgressUpdate(Drawable... drawables) {
        super.onProgressUpdate(drawables);
        if (drawables != null) {
            Drawable thumb = drawables[0];
            if (thumb != null) {
                seekBar.setThumb(thumb);
            }
        }

    }

    public final void drawThumb() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(this.color);
        // The stroke width is added to the diameter, so thumbSize 69 and dp3 9 give a 78 by 78
        // oval.
        int size = this.seekBar.thumbSize + this.seekBar.dp3;
        drawable.setSize(size, size);
        // Shape 1 is GradientDrawable.OVAL.
        drawable.setShape(1);
        // -1 is 0xFFFFFFFF, which is opaque white.
        drawable.setStroke(this.seekBar.dp3, -1);
        this.publishProgress(new Drawable[]{drawable});
    }

    public HueThumbTask(HueSeekBar seekBar, int color) {
        this.seekBar = seekBar;
        this.color = color;
    }
}
