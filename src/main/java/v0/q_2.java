package v0;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

/**
 * A DiffUtil.DiffResult under its short name: b dispatches the updates.
 */
public final class q_2 {

    public final DiffUtil.DiffResult result;

    public q_2(DiffUtil.DiffResult result) {
        this.result = result;
    }

    public void b(ListUpdateCallback callback) {
        result.dispatchUpdatesTo(callback);
    }
}
