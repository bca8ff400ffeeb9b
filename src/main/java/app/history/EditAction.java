/*
 * Only type and stickerId are real fields; every other getter answers a neutral value (null, -1,
 * 0, 0f, false or 255). A subclass therefore supplies an edit's data by overriding the matching
 * old/new pair, and undo or redo of any entry can call every getter without a type check.
 */
package app.history;

import app.filter.AdjustyMode;
import app.sticker2.Sticker;

/**
 * One undo/redo entry. The recording side uses the subclasses (MatrixAction, ColorAction, ...), each
 * with its own field names; undo and redo (MainClickHandler) read every entry through these getters,
 * which answer a neutral value unless the subclass holds that data.
 */
public class EditAction {
    /**
     * A new entry reads as NONE with stickerId 0 until the recorder sets them.
     */
    public AdjustyMode type = AdjustyMode.NONE;
    public long stickerId;

    public AdjustyMode getType() {
        return this.type;
    }

    public void setType(AdjustyMode type) {
        this.type = type;
    }

    public long getStickerId() {
        return this.stickerId;
    }

    public void setStickerId(long stickerId) {
        this.stickerId = stickerId;
    }

    public Sticker getSticker() {
        // Base entries carry no sticker, so callers must handle null here.
        return null;
    }

    public String getOldText() {
        return null;
    }

    public String getNewText() {
        return null;
    }

    /** The sticker's matrix values before the edit. */
    public float[] getTransformBefore() {
        return null;
    }

    /** The sticker's matrix values after the edit. */
    public float[] getTransformAfter() {
        return null;
    }

    public float[] getOldMatrix() {
        // Delegating means a subclass that overrides getTransformBefore also answers getOldMatrix,
        // while overriding only getOldMatrix leaves getTransformBefore null.
        return getTransformBefore();
    }

    public float[] getNewMatrix() {
        return getTransformAfter();
    }

    public int getOldFontIndex() {
        // -1 can never be a list position, so it marks an entry without font data, whereas 0 would
        // name the first font.
        return -1;
    }

    public int getNewFontIndex() {
        return -1;
    }

    public String getOldFontName() {
        return null;
    }

    public String getNewFontName() {
        return null;
    }

    /** The font's folder path. */
    public String getOldFontStyle() {
        return null;
    }

    public String getNewFontStyle() {
        return null;
    }

    /** The custom-font flag that TextSticker.setFont takes. */
    public boolean isOldFontBuiltIn() {
        // An entry without font data also answers false, so false alone does not show that a font
        // was recorded.
        return false;
    }

    public boolean isNewFontBuiltIn() {
        return false;
    }

    public int getOldOpacity() {
        // 255 is full alpha on the 0..255 scale, so an entry without opacity data reads as fully
        // opaque.
        return 255;
    }

    public int getNewOpacity() {
        return 255;
    }

    /** The colour's swatch position. */
    public int getOldColor() {
        // 0 is also the first swatch, so this getter alone cannot tell an entry without colour
        // data from one that chose the first swatch.
        return 0;
    }

    public int getNewColor() {
        return 0;
    }

    public String getOldColorHex() {
        return null;
    }

    public String getNewColorHex() {
        return null;
    }

    public float getOldLetterSpacing() {
        return 0f;
    }

    public float getNewLetterSpacing() {
        return 0f;
    }

    public String getOldOverlayName() {
        return null;
    }

    public String getNewOverlayName() {
        return null;
    }

    public float getOldOverlayAlpha() {
        // Unlike opacity, the overlay alpha defaults to 0f.
        return 0f;
    }

    public float getNewOverlayAlpha() {
        return 0f;
    }

    public int getOldOverlayPosition() {
        return 0;
    }

    public int getNewOverlayPosition() {
        return 0;
    }

    public String getOldFilterName() {
        return null;
    }

    public String getNewFilterName() {
        return null;
    }

    public float getOldFilterIntensity() {
        return 0f;
    }

    public float getNewFilterIntensity() {
        return 0f;
    }

    public int getOldFilterPosition() {
        return 0;
    }

    public int getNewFilterPosition() {
        return 0;
    }

    /** An adjustment's slider value. */
    public float getOldProgress() {
        return 0f;
    }

    public float getNewProgress() {
        return 0f;
    }

    /** The colorize colour that goes with the slider value. */
    public int getOldSecondaryProgress() {
        return 0;
    }

    public int getNewSecondaryProgress() {
        return 0;
    }
}
