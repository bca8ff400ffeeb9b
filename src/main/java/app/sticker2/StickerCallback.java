/*
 * Each of the six callbacks receives the affected Sticker and returns nothing, so any reaction
 * happens inside the implementer.
 */
package app.sticker2;

/**
 * What the sticker view tells the editor: a sticker was added, selected (touched), dragged,
 * rotated or scaled by a gesture, flipped, or deleted.
 */
public interface StickerCallback {
    void onStickerAdded(Sticker sticker);

    void onStickerSelected(Sticker sticker);

    void onStickerDragFinished(Sticker sticker);

    void onStickerRotated(Sticker sticker);

    void onStickerFlipped(Sticker sticker);

    void onStickerDeleted(Sticker sticker);
}
