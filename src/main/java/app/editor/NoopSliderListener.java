package app.editor;

import com.google.android.material.slider.Slider;
import com.privevel.winsome.baby.activity.MainActivity;

public final class NoopSliderListener implements Slider.OnChangeListener {
    @Override
    public final void onValueChange(Slider source, float value, boolean fromUser) {
        Slider slider = (Slider) source;
        int defaultMode = MainActivity.DEFAULT_MODE;
    }
}
