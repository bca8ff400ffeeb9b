/*
 * Drives drag-to-reorder for the installed fonts list. Real rows may be dragged vertically, onMove
 * swaps rows in adapter.items as the drag passes them, and clearView, called when the drag ends,
 * renumbers every row and saves the rows whose order changed. adapter.items is the shared state:
 * it is changed during the drag and read back afterwards.
 */
package dragdrop;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.fonts.ui.InstalledFontsAdapter;
import app.task.FontItemTask;

import com.privevel.winsome.baby.fonts.FontManagerActivity;
import com.privevel.winsome.baby.fonts.model.InstalledFontsItem;

import java.util.Collections;
import java.util.List;

/**
 * Drag to reorder the installed fonts (the drag starts from a row's handle). When a drag ends, the
 * list's order is written back: the top row gets the highest itemOrder, each changed row is saved
 * through FontItemTask kind 1.
 */
public final class ItemTouchCallback extends ItemTouchHelper.Callback {
    public final InstalledFontsAdapter adapter;

    public ItemTouchCallback(InstalledFontsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The placeholder row (type -1) does not move.
        if (viewHolder.getItemViewType() == -1) {
            return 0;
        }
        // Swipe flags are 0, so onSwiped is never triggered.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Drags start only when code calls ItemTouchHelper.startDrag, never on a long press.
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        // A position of -1 (RecyclerView.NO_POSITION) means the holder is being laid out or
        // removed; refusing that move, or a drop onto the placeholder, leaves the list unchanged.
        if (from < 0 || to < 0 || target.getItemViewType() == -1) {
            return false;
        }
        // A drag across several rows usually arrives as successive swaps, such as 0↔1, 1↔2, 2↔3,
        // which together move the row from 0 to 3.
        Collections.swap(adapter.items, from, to);
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Assumes the preview loader's target is the FontManagerActivity; any other target throws
        // ClassCastException here.
        FontManagerActivity activity = (FontManagerActivity) adapter.previewLoader.target;
        // Without a view model nothing is saved, and the new order lives only in adapter.items.
        if (activity.viewModel == null) {
            return;
        }
        List items = adapter.items;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            InstalledFontsItem item = (InstalledFontsItem) items.get(i);
            // The top row gets size and the last row gets 1, so 4 rows get 4, 3, 2, 1. A
            // placeholder at index 0 still uses up 4, leaving 3, 2, 1 for the real rows.
            long order = size - i;
            if (item.getItemType() != -1 && item.getItemOrder() != order) {
                item.setItemOrder(order);
                // One FontItemTask per changed row, all on the view model's stateHolder; rows
                // already in order cause no write.
                new FontItemTask(activity.viewModel.stateHolder, 1).execute(new InstalledFontsItem[]{item});
            }
        }
    }
}
