/*
 * Twenty-eight constants, ordinals 0 to 27. CROP sits at 17, between the two runs of background
 * adjustments. ModeSwitchMap is built from ordinal() at class load and follows any reorder;
 * raw-ordinal switches do not.
 */
package app.editor;

/**
 * The editor's tools and tabs. Some code switches on the raw ordinals (EditToolClickListener:
 * 6 opacity, 8 spacing, 9 rotation, 16 and 18 to 26 the background adjustments), so the order
 * stays as it is.
 */
public enum AdjustmentMode {
    NONE,
    TEXT,
    FONT,
    COLOR,
    ALIGNMENT,
    NUDGE,
    OPACITY,
    ARTWORK,
    SPACING,
    ROTATION,
    IMAGE,
    TYPE_TEXT,
    TYPE_SYMBOL,
    TYPE_BACKGROUND,
    TYPE_FILTER,
    TYPE_OVERLAY,
    CONTRAST,
    CROP,
    SATURATION,
    BRIGHTNESS,
    BLUR,
    EXPOSURE,
    XPROGRESS,
    HUE,
    TEMPRATURE,
    COLORIZE,
    VINTAGE,
    BACKGROUND
}
