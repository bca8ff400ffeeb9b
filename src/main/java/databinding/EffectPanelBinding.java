/*
 * Holder of one panel that serves several effects with the same slider and title, so the caller
 * must reset the range and the text when it switches effect.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

/** The opacity / letter spacing / rotation panel; BindingFactory mode 4. */
public final class EffectPanelBinding {
    public final CoordinatorLayout root;
    public final AppCompatImageView applyButton;
    public final AppCompatImageView cancelButton;
    public final ConstraintLayout panel;
    /**
     * One slider for every effect; its bounds and step must match the effect currently shown.
     */
    public final Slider slider;
    /**
     * Names the current effect, because the panel otherwise looks the same for each one.
     */
    public final MaterialTextView title;

    /**
     * applyButton and cancelButton share a type, so swapping them in a call still compiles.
     */
    public EffectPanelBinding(CoordinatorLayout root, AppCompatImageView applyButton, AppCompatImageView cancelButton, ConstraintLayout panel, Slider slider, MaterialTextView title) {
        this.root = root;
        this.applyButton = applyButton;
        this.cancelButton = cancelButton;
        this.panel = panel;
        this.slider = slider;
        this.title = title;
    }
}
