/*
 * Holds the already inflated views of one layer row, so the holder and click listeners can reach
 * them as fields instead of looking each one up every time.
 */
package app.stickerbinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of one editor layer row (layout item_layer): delete button, sticker image, lock icon,
 * drag handle, the card and the text preview.
 */
public final class StickerBinding {
    /**
     * The row's top view, which StickerViewHolder passes to its base class as the item view.
     */
    public final ConstraintLayout root;
    public final AppCompatImageView deleteButton;
    public final AppCompatImageView imageView;
    public final AppCompatImageView lockIcon;
    /**
     * The drag handle from the layout, kept under the name touchArea.
     */
    public final AppCompatImageView touchArea;
    public final MaterialCardView cardView;
    public final MaterialTextView textView;

    public StickerBinding(ConstraintLayout root, AppCompatImageView deleteButton, AppCompatImageView imageView, AppCompatImageView lockIcon, AppCompatImageView touchArea, MaterialCardView cardView, MaterialTextView textView) {
        this.root = root;
        this.deleteButton = deleteButton;
        this.imageView = imageView;
        this.lockIcon = lockIcon;
        this.touchArea = touchArea;
        this.cardView = cardView;
        this.textView = textView;
    }
}
