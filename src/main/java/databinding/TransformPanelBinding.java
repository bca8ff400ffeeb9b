/*
 * Holds the transform panel's views as final fields: apply and cancel buttons, three centring
 * buttons, four move buttons, the panel layout and a step slider.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.slider.Slider;

/** The nudge and centre panel; BindingFactory mode 5. */
public final class TransformPanelBinding {
    public final CoordinatorLayout root;
    public final AppCompatImageView applyButton;
    public final AppCompatImageView centerBothButton;
    public final AppCompatImageView centerHorizontalButton;
    public final AppCompatImageView centerVerticalButton;
    public final AppCompatImageView moveDownButton;
    public final AppCompatImageView moveLeftButton;
    public final AppCompatImageView moveRightButton;
    public final AppCompatImageView moveUpButton;
    public final AppCompatImageView cancelButton;
    public final ConstraintLayout panel;
    public final Slider stepSlider;

    /**
     * Nine parameters are AppCompatImageView, so only their order binds each button to its field.
     * Moving moveLeftButton after moveRightButton, for example, compiles and silently swaps the
     * two arrows.
     */
    public TransformPanelBinding(CoordinatorLayout root, AppCompatImageView applyButton, AppCompatImageView centerBothButton, AppCompatImageView centerHorizontalButton, AppCompatImageView centerVerticalButton, AppCompatImageView moveDownButton, AppCompatImageView moveLeftButton, AppCompatImageView moveRightButton, AppCompatImageView moveUpButton, AppCompatImageView cancelButton, ConstraintLayout panel, Slider stepSlider) {
        this.root = root;
        this.applyButton = applyButton;
        this.centerBothButton = centerBothButton;
        this.centerHorizontalButton = centerHorizontalButton;
        this.centerVerticalButton = centerVerticalButton;
        this.moveDownButton = moveDownButton;
        this.moveLeftButton = moveLeftButton;
        this.moveRightButton = moveRightButton;
        this.moveUpButton = moveUpButton;
        this.cancelButton = cancelButton;
        this.panel = panel;
        this.stepSlider = stepSlider;
    }
}
