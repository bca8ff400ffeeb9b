/*
 * One listener class serves two row views, told apart by kind, which the constructor sets from its
 * argument order. Both paths reach the editor through the adapter's source, and that source must
 * be the MainActivity.
 */
package app.stickerlist;

import android.view.View;

import app.artwork.ContentAdapter;
import app.sticker2.Sticker;

import com.privevel.winsome.baby.activity.MainActivity;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Clicks on a layer row. Built as (sticker, adapter, holder) it is the lock icon: the sticker's
 * lock flips and the row is redrawn. Built as (holder, sticker, adapter) it is the card: the
 * sticker becomes the editor's current sticker.
 */
public final class StickerActionListener implements View.OnClickListener {
    /**
     * 0 from the (sticker, adapter, holder) constructor and 1 from the (holder, sticker, adapter)
     * one.
     */
    public final int kind;
    public final Sticker sticker;
    public final ContentAdapter adapter;
    public final StickerViewHolder holder;

    public StickerActionListener(Sticker sticker, ContentAdapter adapter, StickerViewHolder holder) {
        this.kind = 0;
        this.sticker = sticker;
        this.adapter = adapter;
        this.holder = holder;
    }

    public StickerActionListener(StickerViewHolder holder, Sticker sticker, ContentAdapter adapter) {
        this.kind = 1;
        this.sticker = sticker;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Throws ClassCastException if the adapter's source is not a MainActivity.
        MainActivity activity = (MainActivity) this.adapter.source;
        StickerView stickerView = activity.getMainLayoutBinding().stickerView;
        if (this.kind == 0) {
            this.sticker.setLocked(!this.sticker.isLocked());
            // Redraws the sticker view first, then refreshes the row only when b() gives something
            // other than -1.
            stickerView.invalidate();
            int position = this.holder.b();
            if (position != -1) {
                this.adapter.notifyItemChanged(position);
            }
            return;
        }
        // The view's current sticker is set before the activity is told about the selection.
        stickerView.setCurrentSticker(this.sticker);
        activity.onStickerSelected(this.sticker);
    }
}
