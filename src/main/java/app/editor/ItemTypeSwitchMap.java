package app.editor;

import app.filter.AdjustyMode;

/**
 * ComponentDelegate.applyFilterProgress's switch table over AdjustyMode: 1 blur, 2 brightness,
 * 3 contrast, 4 saturation, 5 x-process, 6 exposure, 7 temperature, 8 hue, 9 colorize, 10 vintage.
 */
public final class ItemTypeSwitchMap {
    public static final int[] $SwitchMap$q5$b_2 = new int[AdjustyMode.values().length];

    static {
        // BLUR..VINTAGE are the ten adjustments; every other kind stays 0 (no case).
        for (AdjustyMode mode : AdjustyMode.values()) {
            if (mode.ordinal() >= AdjustyMode.BLUR.ordinal()) {
                $SwitchMap$q5$b_2[mode.ordinal()] = mode.ordinal() - AdjustyMode.BLUR.ordinal() + 1;
            }
        }
    }

    private ItemTypeSwitchMap() {
    }
}
