/*
 * getStickerId answers timestamp instead of the inherited stickerId field, so setStickerId does
 * not change what this class reports.
 */
package app.events;

import app.history.EditAction;
import app.sticker2.Sticker;

/** A sticker added to or deleted from the canvas. */
public class StickerEvent extends EditAction {
    public Sticker sticker;
    public long timestamp;

    @Override
    public Sticker getSticker() {
        return this.sticker;
    }

    @Override
    public long getStickerId() {
        return this.timestamp;
    }
}
