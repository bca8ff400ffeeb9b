/*
 * Does nothing when a drag starts; when it ends it invalidates the editor's photoView.
 */
package editor;

import com.google.android.material.slider.Slider;
import com.privevel.winsome.baby.activity.MainActivity;

/**
 * The adjustment slider's touch: MainSliderListener applies each move to the photo; on release the
 * photo is redrawn once more with the final value.
 */
public final class FilterSliderTouchListener implements Slider.OnSliderTouchListener {
    public final MainActivity activity;

    public FilterSliderTouchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartTrackingTouch(Slider slider) {
    }

    @Override
    public void onStopTrackingTouch(Slider slider) {
        // invalidate() only schedules a redraw, so the view draws on the next frame.
        activity.getMainLayoutBinding().photoView.invalidate();
    }
}
