/*
 * Listens to the colorize hue bar. Only moves made by the user push the bar's colour into the
 * editor's photo view and re-render its filters; on release the bar refreshes its own drawable.
 */
package editor;

import android.widget.SeekBar;

import com.evrolix.mycolorpicker.views.HueSeekBar;
import com.privevel.winsome.baby.activity.MainActivity;
import com.xiaopo.flying.sticker.ImageViewFilter;

/**
 * The colorize hue bar: a move by the user colours the background with the picked hue (at the
 * colorize intensity the slider holds).
 */
public final class FilterSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final MainActivity activity;

    public FilterSeekBarListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // setProgress calls from code arrive with fromUser false, so setting the bar
        // programmatically leaves the photo unchanged.
        if (fromUser) {
            ImageViewFilter photoView = activity.getMainLayoutBinding().photoView;
            // The cast assumes this listener sits on a HueSeekBar; the colour is stored in
            // photoView.G before renderFilters() runs.
            photoView.G = ((HueSeekBar) seekBar).getColor();
            photoView.renderFilters();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * On release only the bar's own progress drawable and thumb change; the photo is not rendered
     * again.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        ((HueSeekBar) seekBar).updateProgressDrawableThumb();
    }
}
