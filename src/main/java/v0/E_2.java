package v0;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemTouchHelper under its short name: i attaches it to a list, t starts dragging a holder.
 */
public final class E_2 extends ItemTouchHelper {

    public E_2(ItemTouchHelper.Callback callback) {
        super(callback);
    }

    public void i(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }

    public void t(RecyclerView.ViewHolder holder) {
        startDrag(holder);
    }
}
