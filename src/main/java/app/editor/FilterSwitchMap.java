/*
 * Builds its table from ordinals when the class loads, so it follows the order of AdjustyMode.
 * TEMPRATURE at ordinal 26 gets 26 - 20 + 1 = 7, since BLUR is at 20.
 */
package app.editor;

import app.filter.AdjustyMode;

/**
 * ComponentDelegate.applyFilterProgress's switch table over AdjustyMode: 1 blur, 2 brightness,
 * 3 contrast, 4 saturation, 5 x-process, 6 exposure, 7 temperature, 8 hue, 9 colorize, 10 vintage.
 */
public final class FilterSwitchMap {
    public static final int[] $SwitchMap$filter$AdjustyMode = new int[AdjustyMode.values().length];

    static {
        // BLUR..VINTAGE are the ten adjustments; every other kind stays 0 (no case).
        for (AdjustyMode mode : AdjustyMode.values()) {
            // Any constant added after VINTAGE would also pass this test and get case 11; the ones
            // before BLUR keep Java's default 0.
            if (mode.ordinal() >= AdjustyMode.BLUR.ordinal()) {
                $SwitchMap$filter$AdjustyMode[mode.ordinal()] = mode.ordinal() - AdjustyMode.BLUR.ordinal() + 1;
            }
        }
    }

    private FilterSwitchMap() {
    }
}
