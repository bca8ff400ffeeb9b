package app.editor;

import com.google.android.material.slider.Slider;
import com.privevel.winsome.baby.activity.MainActivity;

import sliders.ValueChangeListener;

public final class NoopSliderListener implements ValueChangeListener {
    @Override
    public final void onValueChanged(com.google.android.material.slider.b_2 source, float value, boolean fromUser) {
        Slider slider = (Slider) source;
        int defaultMode = MainActivity.DEFAULT_MODE;
    }
}
