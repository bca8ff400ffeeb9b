/*
 * Holds the adjustment panel's views as final fields: the coordinator root, the inner panel, its
 * close button, the title text, a Material slider and a HueSeekBar.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;
import com.evrolix.mycolorpicker.views.HueSeekBar;

/** The background adjustment panel (value slider, hue bar for colorize, title); BindingFactory mode 11. */
public final class SpacingPanelBinding {
    public final CoordinatorLayout root;
    public final AppCompatImageView closeButton;
    public final ConstraintLayout panel;
    public final Slider slider;
    /**
     * FilterSeekBarListener casts the SeekBar it listens to into a HueSeekBar and reads getColor()
     * from it, so it fits a bar of this type.
     */
    public final HueSeekBar colorPicker;
    public final MaterialTextView title;

    public SpacingPanelBinding(CoordinatorLayout root, AppCompatImageView closeButton, ConstraintLayout panel, Slider slider, HueSeekBar colorPicker, MaterialTextView title) {
        this.root = root;
        this.closeButton = closeButton;
        this.panel = panel;
        this.slider = slider;
        this.colorPicker = colorPicker;
        this.title = title;
    }
}
