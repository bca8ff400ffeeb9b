/*
 * Reads the append state each time the combined load states arrive. The footer's host field is its
 * memory of the last state seen. The footer has one row exactly when ToolAdapter.isLoading accepts
 * the stored state. The adapter is told of a removal, an insertion or a change at position 0 so
 * its row count matches that rule.
 */
package paging;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import app.editor.ToolAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 4: a load-state footer (ToolAdapter kind 1) follows the paged list's append state, as a
 * LoadStateAdapter does: its one row comes, goes or changes with the state.
 */
public final class LoadStateHandler implements Function1<CombinedLoadStates, Unit> {
    public final int kind;
    public final ToolAdapter footer;

    public LoadStateHandler(int kind, ToolAdapter footer) {
        this.kind = kind;
        this.footer = footer;
    }

    @Override
    public Unit invoke(CombinedLoadStates loadStates) {
        LoadState state = loadStates.getAppend();
        LoadState old = (LoadState) footer.host;
        // Equal states skip everything, so repeated identical updates send no notifications.
        if (!state.equals(old)) {
            // Both flags must be computed before host is overwritten, because the old state is
            // only reachable through host.
            boolean wasShown = ToolAdapter.isLoading(old);
            boolean shown = ToolAdapter.isLoading(state);
            footer.host = state;
            if (wasShown && !shown) {
                footer.notifyItemRemoved(0);
            } else if (shown && !wasShown) {
                footer.notifyItemInserted(0);
            } else if (shown) {
                footer.notifyItemChanged(0);
            }
        }
        return Unit.INSTANCE;
    }
}
