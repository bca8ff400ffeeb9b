/*
 * Holds a letter spacing before and after an edit and returns both through the EditAction getters;
 * both start at 0.
 */
package textactions;

import app.history.EditAction;

/** A text sticker's letter spacing change. */
public class LetterSpacingAction extends EditAction {
    public float oldSpacing;
    public float newSpacing;

    @Override
    public float getOldLetterSpacing() {
        return this.oldSpacing;
    }

    @Override
    public float getNewLetterSpacing() {
        return this.newSpacing;
    }
}
