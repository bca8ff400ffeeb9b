package v0;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A ListUpdateCallback picked by kind; kind 0 passes each update on to an adapter, as
 * AdapterListUpdateCallback does.
 */
public final class b_2 implements ListUpdateCallback {

    public final int kind;

    private final ListUpdateCallback target;

    public b_2(int kind, RecyclerView.Adapter adapter) {
        this.kind = kind;
        this.target = new AdapterListUpdateCallback(adapter);
    }

    @Override
    public void onInserted(int position, int count) {
        target.onInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        target.onRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        target.onMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        target.onChanged(position, count, payload);
    }
}
