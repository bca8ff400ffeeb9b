/*
 * Thirty constants, ordinals 0 to 29, with NONE at 0 as the starting value of EditAction.type.
 * FilterSwitchMap counts from BLUR's ordinal 20, so the ten adjustments must stay last and
 * contiguous; a constant added after VINTAGE would get case 11.
 */
package app.filter;

/**
 * The kinds of edit the undo/redo history records. MainClickHandler's undo and redo switches key on
 * these ordinals, so the order matters: 1-9 text edits, 10-17 sticker edits, 18-19 overlay and
 * filter, 20-29 the background adjustments (ComponentDelegate.applyFilterProgress).
 */
public enum AdjustyMode {
    NONE,
    ADD_TEXT,
    TEXT_CHANGED,
    DELETE_TEXT,
    TEXT_MOVE,
    TEXT_FONT,
    TEXT_OPACITY,
    TEXT_COLOR,
    TEXT_LETTER_SPACING,
    TEXT_ROTATION,
    ADD_STICKER,
    DELETE_STICKER,
    STICKER_OPACITY,
    STICKER_COLOR,
    STICKER_MOVE,
    STICKER_ROTATION,
    STICKER_ORDER,
    STICKER_FLIP,
    OVERLAY,
    FILTER,
    BLUR,
    BRIGHTNESS,
    CONTRAST,
    SATURATION,
    XPROGRESS,
    EXPOSURE,
    TEMPRATURE,
    HUE,
    COLORIZE,
    VINTAGE
}
