/*
 * Syncs a picker adapter with a sticker's current settings. With caseIndex 0 it moves the
 * installed-font list's selection to the TextSticker's fontPosition; with any other value it sets
 * the color adapter's selection to the sticker's color mode.
 */
package app.editor;

import com.privevel.winsome.baby.activity.MainActivity;

import app.sticker2.Sticker;
import app.sticker2.TextSticker;
import color.ColorAdapter;
import font.FontInstalledAdapter;
import runtime.NullChecks;

public final class MainUpdateTask implements Runnable {
    public final int caseIndex;
    public final MainActivity activity;
    public final Sticker entry;

    public MainUpdateTask(MainActivity activity, Sticker entry, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.entry = entry;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                FontInstalledAdapter fontInstalledAdapter = this.activity.fontInstalledAdapter;
                if (fontInstalledAdapter != null) {
                    // Move the selection from the previous font to the sticker's font
                    int fontPosition = ((TextSticker) this.entry).fontPosition;
                    int previousPosition = fontInstalledAdapter.selectedPosition;
                    fontInstalledAdapter.selectedPosition = 0;
                    // Both the old and the new row are notified so each rebinds; moving from 2 to
                    // 5, for example, refreshes rows 2 and 5.
                    fontInstalledAdapter.notifyItemChanged(previousPosition);
                    fontInstalledAdapter.selectedPosition = fontPosition;
                    fontInstalledAdapter.notifyItemChanged(fontPosition);
                    return;
                }
                // An unset fontInstalledAdapter ends in the exception from throwUninitialized.
                NullChecks.throwUninitialized("fontInstalledAdapter");
                throw null;
            default:
                ColorAdapter colorAdapter = this.activity.colorAdapter;
                // A null colorAdapter is skipped without error.
                if (colorAdapter != null) {
                    colorAdapter.setSelectedPosition(this.entry.getColorMode());
                    break;
                }
                break;
        }
    }
}
