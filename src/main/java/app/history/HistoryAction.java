/*
 * Supplies the text part of the history contract: getSticker, getOldText and getNewText return
 * targetSticker, oldText and text, each null until assigned. getAdjustmentType and
 * setAdjustmentType use the inherited type field, so they are the same as getType and setType.
 */
package app.history;

import app.filter.AdjustyMode;
import app.sticker2.Sticker;

/** A text edit: the sticker and its text before and after. */
public class HistoryAction extends EditAction {
    public final int kind;
    public Sticker targetSticker;
    public String oldText;
    public String text;

    public HistoryAction(int kind) {
        this.kind = kind;
    }

    public AdjustyMode getAdjustmentType() {
        return this.type;
    }

    public void setAdjustmentType(AdjustyMode adjustmentType) {
        this.type = adjustmentType;
    }

    @Override
    public Sticker getSticker() {
        return this.targetSticker;
    }

    @Override
    public String getOldText() {
        return this.oldText;
    }

    @Override
    public String getNewText() {
        return this.text;
    }
}
