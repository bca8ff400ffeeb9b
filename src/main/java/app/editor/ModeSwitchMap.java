/*
 * Maps each AdjustmentMode constant to a fixed case number when the class loads. Entries are
 * written by constant name through ordinal(), so reordering the enum keeps each mode's case. TEXT
 * at ordinal 1 gets map[1] = 23, and BLUR at 20 gets 1.
 */
package app.editor;

/**
 * The editor's switch table over AdjustmentMode: 1 to 10 the background adjustments (blur,
 * brightness, contrast, saturation, x-process, exposure, temperature, hue, vintage, colorize), 12
 * font, 13 alignment, 14 opacity, 15 letter spacing, 16 rotation, 17 colour, 18 nudge, 19 pick a
 * background, 20 add an image, 21 add an artwork, 22 crop the background, 23 add a text; 0 for
 * the rest.
 */
public final class ModeSwitchMap {
    /**
     * Sized from values(), so its 28 slots cover every constant; those not assigned below keep
     * Java's int default.
     */
    public static final int[] $SwitchMap$editor$AdjustmentMode = new int[AdjustmentMode.values().length];

    static {
        int[] map = $SwitchMap$editor$AdjustmentMode;
        // VINTAGE is 9 and COLORIZE is 10 here, the reverse of FilterSwitchMap, so case numbers
        // from the two tables cannot be swapped.
        map[AdjustmentMode.BLUR.ordinal()] = 1;
        map[AdjustmentMode.BRIGHTNESS.ordinal()] = 2;
        map[AdjustmentMode.CONTRAST.ordinal()] = 3;
        map[AdjustmentMode.SATURATION.ordinal()] = 4;
        map[AdjustmentMode.XPROGRESS.ordinal()] = 5;
        map[AdjustmentMode.EXPOSURE.ordinal()] = 6;
        map[AdjustmentMode.TEMPRATURE.ordinal()] = 7;
        map[AdjustmentMode.HUE.ordinal()] = 8;
        map[AdjustmentMode.VINTAGE.ordinal()] = 9;
        map[AdjustmentMode.COLORIZE.ordinal()] = 10;
        // 11 is given to no constant.
        map[AdjustmentMode.FONT.ordinal()] = 12;
        map[AdjustmentMode.ALIGNMENT.ordinal()] = 13;
        map[AdjustmentMode.OPACITY.ordinal()] = 14;
        map[AdjustmentMode.SPACING.ordinal()] = 15;
        map[AdjustmentMode.ROTATION.ordinal()] = 16;
        map[AdjustmentMode.COLOR.ordinal()] = 17;
        map[AdjustmentMode.NUDGE.ordinal()] = 18;
        map[AdjustmentMode.BACKGROUND.ordinal()] = 19;
        map[AdjustmentMode.IMAGE.ordinal()] = 20;
        map[AdjustmentMode.ARTWORK.ordinal()] = 21;
        map[AdjustmentMode.CROP.ordinal()] = 22;
        // The constants left at 0 are NONE and the five TYPE_ tabs.
        map[AdjustmentMode.TEXT.ordinal()] = 23;
    }

    private ModeSwitchMap() {
    }
}
