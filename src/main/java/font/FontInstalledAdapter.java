/*
 * Feeds the editor's font list. setItems replaces the fonts and numbers them; the count and row
 * creation build FontRowBinding rows; binding fills a row with its title, highlight and typeface.
 * A typeface not yet loaded is fetched by a BackgroundLoadTask. Each row's click listener gets its
 * holder, position and item.
 */
package font;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.privevel.winsome.baby.fonts.model.Item;

import java.util.ArrayList;
import java.util.List;

import app.editor.ActivityHolder;
import app.editor.BackgroundLoadTask;
import app.editor.EditToolClickListener;
import v0.T_2;
import v0.q0_2;

/**
 * The editor's font panel: the installed fonts (from FontViewModel), each title drawn in its own
 * font; the selected row is highlighted, and a tap sets the selected text sticker's font.
 */
public final class FontInstalledAdapter extends T_2 {
    public final Context context;
    public final ActivityHolder holder;
    public final ArrayList<Item> items = new ArrayList<>();
    /**
     * The position of the highlighted row. It starts at 0, so the first font is highlighted until
     * the value changes.
     */
    public int selectedPosition;

    public FontInstalledAdapter(Context context, ActivityHolder holder) {
        this.context = context;
        this.holder = holder;
    }

    /** Shows the fonts; their positions are what text stickers store as font_position. */
    public void setItems(List<Item> fonts) {
        items.clear();
        items.addAll(fonts);
        // Each font's index is reset to its new position, so indices match the row order after
        // every replace.
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setIndex(i);
        }
        f();
    }

    @Override
    public int c() {
        return items.size();
    }

    @Override
    public q0_2 o(ViewGroup parent, int viewType) {
        return new FontViewHolder(FontRowBinding.inflate(parent));
    }

    @Override
    public void n(q0_2 viewHolder, int position) {
        FontViewHolder fontHolder = (FontViewHolder) viewHolder;
        Item item = items.get(position);
        fontHolder.binding.textView.setText(item.getTitle());
        fontHolder.binding.root.setBackgroundColor(position == selectedPosition ? Color.LTGRAY : Color.TRANSPARENT);
        if (item.getTypeface() != null) {
            fontHolder.binding.textView.setTypeface(item.getTypeface());
        } else {
            // Rows are recycled and this branch sets no typeface, so a reused holder still shows
            // the typeface it had before.
            new BackgroundLoadTask(this, item, fontHolder).execute();
        }
        fontHolder.binding.root.setOnClickListener(new EditToolClickListener(fontHolder, this, position, item));
    }
}
