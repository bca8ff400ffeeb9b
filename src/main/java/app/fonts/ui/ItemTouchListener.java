/*
 * Starts an ItemTouchHelper drag when a drag handle is pressed, for two lists selected by mode.
 * Mode 0 casts target to the installed-fonts adapter and owner to its row holder, and reaches the
 * helper through the activity held by the adapter's previewLoader. Any other mode reverses the
 * roles: target is a sticker row holder and owner is a content adapter that leads to the
 * activity's helper. Both branches return true for every touch, so the handle consumes all of its
 * events.
 */
package app.fonts.ui;

import android.view.MotionEvent;
import android.view.View;

import app.artwork.ContentAdapter;
import shared.AppContext;
import app.editor.ActivityHolder;
import app.stickerlist.StickerViewHolder;
import com.privevel.winsome.baby.fonts.FontManagerActivity;

import androidx.recyclerview.widget.ItemTouchHelper;

public final class ItemTouchListener implements View.OnTouchListener {
    public final int mode;
    public final Object target;
    public final Object owner;

    public ItemTouchListener(Object target, int mode, Object owner) {
        this.mode = mode;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0:
                InstalledFontsAdapter fontsAdapter = (InstalledFontsAdapter) target;
                InstalledFontViewHolder holder = (InstalledFontViewHolder) owner;
                // The holder goes to the helper on the first touch (ACTION_DOWN),
                // with no long press.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    AppContext context = fontsAdapter.previewLoader;
                    InstalledFontViewHolder installedFontHolder = holder;
                    installedFontHolder.b();
                    FontManagerActivity activity = (FontManagerActivity) context.target;
                    ItemTouchHelper _itemTouchHelper = activity.itemTouchHelper;
                    // In this branch a missing helper simply skips the drag.
                    if (_itemTouchHelper != null) {
                        _itemTouchHelper.startDrag(installedFontHolder);
                    }

                }

                boolean handled = true;
                return handled;

            default:

                StickerViewHolder holder2 = (StickerViewHolder) target;
                ContentAdapter contentAdapter = (ContentAdapter) owner;
                V6.i_2.e("event", event);
                int position = holder2.b();
                if (position != -1 && event.getAction() == MotionEvent.ACTION_DOWN) {
                    ActivityHolder objArtworkActivity = (ActivityHolder) contentAdapter.shared;

                    holder2.b();
                    ItemTouchHelper touchHelper = objArtworkActivity.activity.getItemTouchHelper();
                    // Unlike mode 0, a missing helper here ends by throwing rather than skipping.
                    if (touchHelper == null) {
                        V6.i_2.k("mLayerItemTouchHelper");
                        throw null;
                    }

                    touchHelper.startDrag(holder2);
                }

                boolean consumed = true;
                return consumed;
        }
    }
}
