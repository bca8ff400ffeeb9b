/*
 * Positive-button actions for confirmation dialogs, chosen by type, with first and second holding
 * the two objects each branch needs. Type 0 uninstalls an installed font group: it deletes each of
 * its files from fontStoreDir, passes the group to a FontItemTask on the view model's state
 * holder, and sets fontInstalled. Any other type removes the tapped sticker from the main editor's
 * sticker view and tells the adapter that row was removed. Both branches dismiss the dialog at the
 * end.
 */
package app.fonts.actions;

import android.content.DialogInterface;

import app.artwork.ContentAdapter;
import app.editor.ActivityHolder;
import app.sticker2.Sticker;
import app.task.FontItemTask;

import com.privevel.winsome.baby.activity.MainActivity;
import com.privevel.winsome.baby.fonts.FontManagerActivity;
import com.privevel.winsome.baby.fonts.aws.FontViewModel;
import com.privevel.winsome.baby.fonts.model.InstalledFontsItem;
import com.privevel.winsome.baby.fonts.model.Item;

import app.stickerlist.StickerViewHolder;
import fontstore.FontStateHolder;

import V6.Intrinsics;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class FontDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    /**
     * The casts depend on type: for 0, first is an InstalledFontsItem and second a
     * FontManagerActivity; otherwise they are a ContentAdapter and a StickerViewHolder. A mismatch
     * throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    public FontDialogClickListener(Object obj, int i, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0:
                InstalledFontsItem item = (InstalledFontsItem) this.first;
                FontManagerActivity activity = (FontManagerActivity) this.second;
                Iterable items = item.getItems();
                if (items != null) {
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        Item childItem = (Item) it.next();
                        File file = activity.fontStoreDir;
                        if (file != null) {
                            // The result of delete() is ignored, so a file that is already gone
                            // does not stop the loop.
                            new File(file, childItem.getFontName()).delete();
                        } else {
                            Intrinsics.k("fontStoreDir");
                            throw null;
                        }
                    }
                }
                FontViewModel fontViewModel = activity.viewModel;
                if (fontViewModel != null) {
                    FontStateHolder holder = fontViewModel.stateHolder;
                    Objects.requireNonNull(holder);
                    // The state holder gets a FontItemTask of type 0, started with a one-element
                    // array holding just this group.
                    FontItemTask fontItemTask = new FontItemTask(holder, 0);
                    InstalledFontsItem[] s = new InstalledFontsItem[1];
                    s[0] = item;

                    fontItemTask.start(s);
                }
                // The flag is set even when viewModel was null and the state holder was never
                // updated.
                activity.fontInstalled = true;
                dialog.dismiss();
                return;
            default:
                ContentAdapter contentAdapter = (ContentAdapter) this.first;
                StickerViewHolder itemViewHolder = (StickerViewHolder) this.second;
                Intrinsics.e("dialog", dialog);
                // The same position from b() is used both to read the sticker and to notify the
                // adapter.
                int position = itemViewHolder.b();
                ActivityHolder activityHolder = (ActivityHolder) contentAdapter.shared;
                // The sticker is read before its row is removed, so it is the tapped item and
                // not the one that replaces it. The confirmed sticker is removed, as the
                // no-dialog path in ClickDispatcher 14 does.
                Sticker sticker = (Sticker) ((List) contentAdapter.items).get(position);
                MainActivity mainActivity = activityHolder.activity;
                int i = MainActivity.DEFAULT_MODE;
                mainActivity.getMainLayoutBinding().stickerView.removeSticker(sticker);
                contentAdapter.notifyItemRemoved(position);
                dialog.dismiss();
                return;
        }
    }
}
