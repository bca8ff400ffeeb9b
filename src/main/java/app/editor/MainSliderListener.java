/*
 * Turns slider movements into live edits on MainActivity's photo view. With caseIndex 0, the
 * activity's currentMode picks which adjustment the value drives; any other caseIndex drives the
 * color filter progress. Both branches ignore values not set by the user, so code that moves the
 * slider itself does not re-apply an edit.
 */
package app.editor;

import com.google.android.material.slider.Slider;
import com.privevel.winsome.baby.activity.MainActivity;

/**
 * Applies slider changes made by the user to the edited photo.
 */
public final class MainSliderListener implements Slider.OnChangeListener {
    public final int caseIndex;
    public final MainActivity activity;

    public MainSliderListener(MainActivity mainActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = mainActivity;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        int caseIndex = this.caseIndex;
        MainActivity mainActivity = this.activity;
        switch (caseIndex) {
            case 0:
                if (fromUser) {
                    AdjustmentMode adjustmentMode = mainActivity.currentMode;
                    // A null mode maps to -1 and matches no case, so the value is dropped.
                    switch (adjustmentMode == null ? -1 : ModeSwitchMap.$SwitchMap$editor$AdjustmentMode[adjustmentMode.ordinal()]) {
                        case 1:
                            try {
                                // Blur uses only the whole part of the value, scaled to a quarter:
                                // 40.7 becomes 40, then 25 * 40 / 100 = 10.0. Any exception from
                                // the blur call is printed, and the slider keeps working.
                                mainActivity.getMainLayoutBinding().photoView.setBlurProgress(25.0f * (int) value / 100.0f + 0.0f);
                                break;
                            } catch (Exception e) {
                                e.printStackTrace();
                                break;
                            }
                        case 2:
                            // Brightness through hue pass the value through
                            // MainActivity.snapSliderToCenter first, while vintage and colorize
                            // take the raw value.
                            mainActivity.getMainLayoutBinding().photoView.setBrightnessProgress(MainActivity.snapSliderToCenter(slider, value));
                            break;
                        case 3:
                            mainActivity.getMainLayoutBinding().photoView.setContrastProgress(MainActivity.snapSliderToCenter(slider, value));
                            break;
                        case 4:
                            mainActivity.getMainLayoutBinding().photoView.setSaturationProgress(MainActivity.snapSliderToCenter(slider, value));
                            break;
                        case 5:
                            mainActivity.getMainLayoutBinding().photoView.setXProcessProgress(MainActivity.snapSliderToCenter(slider, value));
                            break;
                        case 6:
                            mainActivity.getMainLayoutBinding().photoView.setExposureProgress(MainActivity.snapSliderToCenter(slider, value));
                            break;
                        case 7:
                            mainActivity.getMainLayoutBinding().photoView.setTemperatureProgress(MainActivity.snapSliderToCenter(slider, value));
                            break;
                        case 8:
                            mainActivity.getMainLayoutBinding().photoView.setHueProgress(MainActivity.snapSliderToCenter(slider, value));
                            break;
                        case 9:
                            mainActivity.getMainLayoutBinding().photoView.setVintage(value);
                            break;
                        case 10:
                            mainActivity.getMainLayoutBinding().photoView.setColorizeProgressIntensity(value);
                            break;
                        default:
                            break;
                    }
                }
                return;
            default:
                if (fromUser) {
                    // The value is truncated, not rounded: 37.9 becomes 37.
                    mainActivity.getMainLayoutBinding().photoView.setColorFilterProgress((int) value);
                }
                return;
        }
    }
}
