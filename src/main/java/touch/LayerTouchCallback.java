/*
 * Lets the layers list reorder rows by vertical drag, with swiping disabled. Each move swaps two
 * entries in the adapter's list, notifies the adapter, and redraws the main activity's sticker
 * view. It casts the adapter's items to a List and its source to MainActivity, so both must hold
 * those types.
 */
package touch;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.privevel.winsome.baby.activity.MainActivity;

import java.util.Collections;
import java.util.List;

import app.artwork.ContentAdapter;

/**
 * Drag to reorder in the layers panel: the row and its sticker move together, so the canvas draws
 * the stickers in the new order.
 */
public final class LayerTouchCallback extends ItemTouchHelper.SimpleCallback {
    public final ContentAdapter adapter;

    public LayerTouchCallback(ContentAdapter adapter) {
        // The drag directions are up and down and the swipe directions are none, so onSwiped never
        // fires.
        super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        this.adapter = adapter;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        int fromPosition = from.getBindingAdapterPosition();
        int toPosition = to.getBindingAdapterPosition();
        // A holder that is being removed or is not yet laid out reports NO_POSITION (-1), and the
        // move is refused.
        if (fromPosition < 0 || toPosition < 0) {
            return false;
        }
        List<?> stickers = (List<?>) adapter.items;
        // This is a swap, not a remove and insert, so a move between non-adjacent positions
        // exchanges only those two entries.
        Collections.swap(stickers, fromPosition, toPosition);
        adapter.notifyItemMoved(fromPosition, toPosition);
        ((MainActivity) adapter.source).getMainLayoutBinding().stickerView.invalidate();
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
