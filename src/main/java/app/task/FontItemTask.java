/*
 * Runs a background database job for a single InstalledFontsItem, using the FontAdapterHolder kept
 * in a FontStateHolder. For kind 0 it passes only the item's id to a LogoMasterTask. For any other
 * kind it wraps the item in a one-element array for a FontManagerTask. Each job goes to d_2.m with
 * the holder's database, and -1 is returned even when no item is given.
 */
package app.task;

import runtime.Intrinsics;

import com.bumptech.glide.d_2;
import com.privevel.winsome.baby.fonts.model.InstalledFontsItem;

import app.fonts.actions.FontManagerTask;
import app.fonts.db.FontAdapterHolder;
import app.fonts.db.LogoMasterTask;
import app.ui.BackgroundTask;

import fontstore.FontStateHolder;

public final class FontItemTask extends BackgroundTask {

    /**
     * holder.value is read and cast to FontAdapterHolder each time doInBackground runs, not at
     * construction, so it must hold a FontAdapterHolder by then.
     */
    public final FontStateHolder holder;
    public final int kind;

    public FontItemTask(FontStateHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNull("params", params);
                InstalledFontsItem installedFontsItem = ((InstalledFontsItem[]) params)[0];
                if (installedFontsItem != null) {
                    FontAdapterHolder fontAdapterHolder = (FontAdapterHolder) this.holder.value;
                    // Only the item's id is passed on, so later changes to the item object do not
                    // affect this job.
                    d_2.m(fontAdapterHolder.database, false, true, new LogoMasterTask(0, installedFontsItem.getItemId()));
                    return -1;
                }
                break;
            default:
                Intrinsics.checkNotNull("params", params);
                InstalledFontsItem installedFontsItem2 = ((InstalledFontsItem[]) params)[0];
                if (installedFontsItem2 != null) {
                    FontAdapterHolder fontAdapterHolder = (FontAdapterHolder) this.holder.value;
                    // The one-element array carries the single item to FontManagerTask, which
                    // takes an array.
                    InstalledFontsItem[] installedFontsItemArr = {installedFontsItem2};
                    d_2.m(fontAdapterHolder.database, false, true, new FontManagerTask(fontAdapterHolder, 5, installedFontsItemArr));
                    return -1;
                }
                break;
        }
        return -1;
    }
}
