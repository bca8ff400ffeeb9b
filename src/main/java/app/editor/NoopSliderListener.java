/*
 * Ignores every slider value change, since onValueChange has an empty body.
 */
package app.editor;

import com.google.android.material.slider.Slider;

public final class NoopSliderListener implements Slider.OnChangeListener {
    @Override
    public final void onValueChange(Slider source, float value, boolean fromUser) {
    }
}
