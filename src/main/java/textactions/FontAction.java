/*
 * Records a text sticker's font before and after an edit and answers the EditAction getters from
 * its public fields. The position fields start at -1 until set, and the style getters return the
 * stored folder paths.
 */
package textactions;

import app.history.EditAction;

/** A text sticker's font change: name, list position, custom-font flag and folder path. */
public class FontAction extends EditAction {
    public String oldFontName;
    /**
     * -1 marks a position that was never set; the getters return it unchanged.
     */
    public int oldFontPosition = -1;
    public boolean oldFontFlag;
    public String oldFontPath;
    public String newFontName;
    public int newFontPosition = -1;
    public boolean newFontFlag;
    public String newFontPath;

    @Override
    public int getOldFontIndex() {
        return this.oldFontPosition;
    }

    @Override
    public int getNewFontIndex() {
        return this.newFontPosition;
    }

    @Override
    public String getOldFontName() {
        return this.oldFontName;
    }

    @Override
    public String getNewFontName() {
        return this.newFontName;
    }

    @Override
    public String getOldFontStyle() {
        return this.oldFontPath;
    }

    @Override
    public String getNewFontStyle() {
        return this.newFontPath;
    }

    @Override
    public boolean isOldFontBuiltIn() {
        return this.oldFontFlag;
    }

    @Override
    public boolean isNewFontBuiltIn() {
        return this.newFontFlag;
    }
}
