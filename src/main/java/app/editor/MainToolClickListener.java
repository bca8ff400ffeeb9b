/*
 * Handles the confirm buttons of the main editor's color, adjustment, filter and overlay panels,
 * chosen by caseIndex. The baseline values kept on the activity are compared with what the slider,
 * color picker or photo view now hold. When anything differs, a ColorAdjustment or
 * FilterAdjustment carrying both old and new values is pushed onto the stickerEditor
 * HistoryManager and the undo and redo state is refreshed. Every branch except case 0 then resets
 * a mode to NONE and hides its panel.
 */
package app.editor;

import android.view.View;

import com.privevel.winsome.baby.activity.EditorPanels;
import com.privevel.winsome.baby.activity.MainActivity;
import com.evrolix.mycolorpicker.utility.HSLColor;

import app.filter.AdjustyMode;
import history.HistoryManager;
import records.ColorAdjustment;
import records.FilterAdjustment;

/**
 * Confirms the edits made in the main screen's tool panels and records them for undo.
 */
public final class MainToolClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final MainActivity activity;

    public MainToolClickListener(MainActivity mainActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        int caseIndex = this.caseIndex;
        // NONE is the value every branch except case 0 writes back to currentMode or pendingMode.
        AdjustmentMode adjustmentMode = AdjustmentMode.NONE;
        MainActivity mainActivity = this.activity;
        switch (caseIndex) {
            case 0:
                // Case 0 leaves all the work to MainActivity.confirmColor with false.
                mainActivity.confirmColor(false);
                return;
            case 1:
                AdjustmentMode adjustmentMode2 = mainActivity.currentMode;
                HSLColor hslColor = mainActivity.defaultColor;
                // In colorize mode, an entry is pushed when either the slider value differs from
                // textAlphaParam or the picked color's RGB differs from textSizeParam, so changing
                // only the color still counts.
                if (adjustmentMode2 == AdjustmentMode.COLORIZE) {
                    if (mainActivity.getSpacingBinding().slider.getValue() != mainActivity.textAlphaParam || hslColor.getRGB() != mainActivity.textSizeParam) {
                        HistoryManager stickerEditor = mainActivity.stickerEditor;
                        if (stickerEditor != null) {
                            ColorAdjustment colorAdjustment = new ColorAdjustment();
                            colorAdjustment.type = AdjustyMode.COLORIZE;
                            colorAdjustment.oldValue = mainActivity.textAlphaParam;
                            colorAdjustment.newValue = mainActivity.getSpacingBinding().slider.getValue();
                            colorAdjustment.oldColor = mainActivity.textSizeParam;
                            colorAdjustment.newColor = hslColor.getRGB();
                            stickerEditor.push(colorAdjustment);
                        }
                        // The undo and redo state is refreshed even when stickerEditor is null and
                        // nothing was pushed.
                        mainActivity.refreshUndoRedo();
                    }
                } else {
                    // Computed for every mode but used only in the blur case below, from the whole
                    // part of the slider value: 60 gives 25 * 60 / 100 = 15.0.
                    float blurValue = 25.0f * (int) mainActivity.getSpacingBinding().slider.getValue() / 100.0f + 0.0f;
                    // Unchanged values push nothing, so confirming without moving the slider adds
                    // no undo step. The slider value is compared and recorded as it is: undo and
                    // redo scale it for blur themselves (ComponentDelegate.applyFilterProgress).
                    if (mainActivity.getSpacingBinding().slider.getValue() != mainActivity.textAlphaParam) {
                        AdjustmentMode selectedMode = mainActivity.currentMode;
                        AdjustyMode adjustmentType;
                        // A null mode maps to -1 and falls through to AdjustyMode.NONE.
                        switch (selectedMode == null ? -1 : ModeSwitchMap.$SwitchMap$editor$AdjustmentMode[selectedMode.ordinal()]) {
                            case 1:
                                // Blur is the only mode that sets the photo view again on confirm.
                                mainActivity.getMainLayoutBinding().photoView.setBlurProgress(blurValue);
                                adjustmentType = AdjustyMode.BLUR;
                                break;
                            case 2:
                                adjustmentType = AdjustyMode.BRIGHTNESS;
                                break;
                            case 3:
                                adjustmentType = AdjustyMode.CONTRAST;
                                break;
                            case 4:
                                adjustmentType = AdjustyMode.SATURATION;
                                break;
                            case 5:
                                adjustmentType = AdjustyMode.XPROGRESS;
                                break;
                            case 6:
                                adjustmentType = AdjustyMode.EXPOSURE;
                                break;
                            case 7:
                                adjustmentType = AdjustyMode.TEMPRATURE;
                                break;
                            case 8:
                                adjustmentType = AdjustyMode.HUE;
                                break;
                            case 9:
                                adjustmentType = AdjustyMode.VINTAGE;
                                break;
                            default:
                                // Modes with no case here are still recorded, with type
                                // AdjustyMode.NONE.
                                adjustmentType = AdjustyMode.NONE;
                                break;
                        }
                        HistoryManager stickerEditor2 = mainActivity.stickerEditor;
                        if (stickerEditor2 != null) {
                            ColorAdjustment colorAdjustment2 = new ColorAdjustment();
                            colorAdjustment2.type = adjustmentType;
                            colorAdjustment2.oldValue = mainActivity.textAlphaParam;
                            colorAdjustment2.newValue = mainActivity.getSpacingBinding().slider.getValue();
                            stickerEditor2.push(colorAdjustment2);
                        }
                        mainActivity.refreshUndoRedo();
                    }
                }
                // Both branches end by clearing the mode and hiding the spacing panel, whether or
                // not a history entry was made.
                mainActivity.currentMode = adjustmentMode;
                EditorPanels.hide(mainActivity.getSpacingBinding().panel);
                return;
            case 2:
                // The filter confirm resets pendingMode, deselects the filter tab and hides the
                // panel before comparing, so the panel closes even when nothing changed.
                mainActivity.pendingMode = adjustmentMode;
                mainActivity.getMainLayoutBinding().filterTab.setItemSelected(false);
                EditorPanels.hide(mainActivity.getBackgroundBinding().panel);
                // A change in either filter position or intensity records the whole filter state:
                // source string, position and amount, each with old and new values.
                if (mainActivity.filterPosition != mainActivity.getMainLayoutBinding().photoView.getFilterPosition() || mainActivity.filterIntensity != mainActivity.getMainLayoutBinding().photoView.getFilterIntensity()) {
                    HistoryManager stickerEditor3 = mainActivity.stickerEditor;
                    if (stickerEditor3 != null) {
                        // The constructor argument is 0 here and 1 for the overlay entry below.
                        FilterAdjustment filterAdjustment = new FilterAdjustment(0);
                        filterAdjustment.type = AdjustyMode.FILTER;
                        filterAdjustment.oldSource = mainActivity.filterString;
                        filterAdjustment.newSource = mainActivity.getMainLayoutBinding().photoView.getFilterString();
                        filterAdjustment.oldPosition = mainActivity.filterPosition;
                        filterAdjustment.newPosition = mainActivity.getMainLayoutBinding().photoView.getFilterPosition();
                        filterAdjustment.oldAmount = mainActivity.filterIntensity;
                        filterAdjustment.newAmount = mainActivity.getMainLayoutBinding().photoView.getFilterIntensity();
                        stickerEditor3.push(filterAdjustment);
                    }
                    mainActivity.refreshUndoRedo();
                }
                return;
            default:
                mainActivity.pendingMode = adjustmentMode;
                mainActivity.getMainLayoutBinding().overlayTab.setItemSelected(false);
                EditorPanels.hide(mainActivity.getFilterBinding().panel);
                // The overlay confirm mirrors the filter one, comparing overlay position and alpha
                // and recording the overlay image as the source.
                if (mainActivity.overlayPosition != mainActivity.getMainLayoutBinding().photoView.getOverlayImagePosition() || mainActivity.overlayAlpha != mainActivity.getMainLayoutBinding().photoView.getOverlayAlpha()) {
                    HistoryManager stickerEditor4 = mainActivity.stickerEditor;
                    if (stickerEditor4 != null) {
                        FilterAdjustment overlayAdjustment = new FilterAdjustment(1);
                        overlayAdjustment.type = AdjustyMode.OVERLAY;
                        overlayAdjustment.oldSource = mainActivity.overlayImage;
                        overlayAdjustment.newSource = mainActivity.getMainLayoutBinding().photoView.getOverlayImage();
                        overlayAdjustment.oldAmount = mainActivity.overlayAlpha;
                        overlayAdjustment.newAmount = mainActivity.getMainLayoutBinding().photoView.getOverlayAlpha();
                        overlayAdjustment.oldPosition = mainActivity.overlayPosition;
                        overlayAdjustment.newPosition = mainActivity.getMainLayoutBinding().photoView.getOverlayImagePosition();
                        stickerEditor4.push(overlayAdjustment);
                    }
                    mainActivity.refreshUndoRedo();
                }
                return;
        }
    }
}
