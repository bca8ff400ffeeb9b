package app.tasks;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.privevel.winsome.baby.activity.MainActivity;

import font.FontInstalledAdapter;

/**
 * Runnable that performs one of several small deferred actions that take an int value, selected by {@code kind}.
 */
public final class PositionTaskRunnable implements Runnable {
    /**
     * value is a failure code, a list position or a settle target, depending on kind.
     */
    public final int kind;
    public final Object target;
    public final int value;

    public PositionTaskRunnable(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int value = this.value;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((FontLoadCallback) target).onFontRetrievalFailed(value);
                return;
            case 1:
                {
                    MainActivity activity = (MainActivity) target;
                    // The list is scrolled to the new position before the adapter selection
                    // changes.
                    activity.getFontBinding().list.scrollToPosition(value);
                    FontInstalledAdapter adapter = activity.fontInstalledAdapter;
                    // Move the selection: redraw the old item, then the new one
                    int previous = adapter.selectedPosition;
                    adapter.selectedPosition = 0;
                    adapter.notifyItemChanged(previous);
                    adapter.selectedPosition = value;
                    // Both the old and the new position are notified, so the previous item is
                    // redrawn unselected and the new one selected.
                    adapter.notifyItemChanged(value);
                    return;
                }
            default:
                {
                    SideSheetBehavior behavior = (SideSheetBehavior) target;
                    // The behaviour's own setState settles the sheet, and does nothing while the
                    // sheet has no view.
                    behavior.setState(value);
                    return;
                }
        }
    }
}
