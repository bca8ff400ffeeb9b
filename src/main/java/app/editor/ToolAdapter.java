/*
 * Serves two different lists depending on kind. With kind 0 it holds the editor's tool rows as
 * ToolItem objects in an ArrayList, with the MainActivity as host; loadTools rebuilds this list
 * for a chosen AdjustmentMode group, and each bound row gets an EditToolClickListener. With kind 1
 * it shows at most one load-state row, keeping the LoadState in host and a FontDetailsAction in
 * items for that row's holder. Because host and items change type with kind, every method casts
 * them by kind.
 */
package app.editor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.privevel.winsome.baby.R;
import com.privevel.winsome.baby.activity.MainActivity;

import java.util.ArrayList;

import androidx.paging.LoadState;

import app.fonts.actions.FontDetailsAction;
import binding.FontItemBinding;
import app.bridge.MultiRoleHolder;
import loading.LoadStateViewHolder;
import v0.T_2;
import v0.q0_2;

public final class ToolAdapter extends T_2 {

    /**
     * Kind is 0 for the tool list and 1 for the load-state row, fixed by whichever constructor
     * runs.
     */
    public final int kind;
    /**
     * host is not final: for kind 1 it holds the current LoadState, which c and n read on each
     * call.
     */
    public Object host;
    public final Object items;

    public ToolAdapter(MainActivity activity) {
        super();
        this.kind = 0;

        this.host = activity;
        this.items = new ArrayList();
        // reset is false here, so the list is filled without any removal or any call to f().
        loadTools(AdjustmentMode.TYPE_BACKGROUND, false);

    }

    public ToolAdapter(FontDetailsAction listener) {
        super();
        this.kind = 1;

        // Starts as NotLoading, so the adapter reports no rows until host is replaced with a
        // Loading or Error state.
        this.host = new LoadState.NotLoading(false);
        this.items = listener;
    }

    // A load state row is shown while loading or after an error
    public static boolean isLoading(LoadState loadState) {
        return loadState instanceof LoadState.Loading || loadState instanceof LoadState.Error;
    }

    /**
     * Kind 1 returns 0 for every position, and kind 0 keeps the inherited result.
     */
    @Override
    public int e(int position) {

        switch (this.kind) {
            case 1:
                return 0;
            default:
                return super.e(position);
        }
    }

    @Override
    public final int c() {

        // For kind 0 this is the number of tools. For kind 1 it is 1 while the state is Loading or
        // Error and 0 otherwise; for example, NotLoading(false) gives 0.
        switch (this.kind) {
            case 0 -> {
                int size = ((ArrayList) this.items).size();
                return size;
            }
            default -> {
                LoadState loadState = (LoadState) this.host;
                return isLoading(loadState) ? 1 : 0;
            }
        }
    }

    @Override
    public final void n(q0_2 viewHolder, int i) {

        switch (this.kind) {
            case 0:
                ToolViewHolder holder = (ToolViewHolder) viewHolder;
                // i indexes the tool list directly, and the click listener captures this ToolItem
                // and i at bind time.
                Object obj = ((ArrayList) this.items).get(i);
                ToolItem tool = (ToolItem) obj;
                MultiRoleHolder binding = holder.binding;
                ((ShapeableImageView) binding.secondary).setImageResource(tool.icon);
                ((MaterialTextView) binding.tertiary).setText(tool.label);
                ((ConstraintLayout) binding.primary).setOnClickListener(new EditToolClickListener(holder, holder.adapter, tool, i, 0));
                return;
            default:
                // The spinner is visible (0) only while loading; the retry button and the error
                // text only after an error.
                LoadState loadState = (LoadState) this.host;
                LoadStateViewHolder holder2 = (LoadStateViewHolder) viewHolder;
                FontItemBinding binding2 = holder2.binding;
                ((CircularProgressIndicator) binding2.progress).setVisibility(loadState instanceof LoadState.Loading ? View.VISIBLE : View.GONE);
                ((MaterialButton) binding2.actionButton).setVisibility(loadState instanceof LoadState.Error ? View.VISIBLE : View.GONE);
                ((MaterialTextView) binding2.titleText).setVisibility(loadState instanceof LoadState.Error ? View.VISIBLE : View.GONE);
                // The error text is set only for an Error state; in any other state the view keeps
                // its old text but is hidden.
                if (loadState instanceof LoadState.Error) {
                    ((MaterialTextView) binding2.titleText).setText(((LoadState.Error) loadState).getError().getLocalizedMessage());
                }
                return;
        }
    }

    @Override
    public final q0_2 o(ViewGroup viewGroup, int i) {

        switch (this.kind) {
            case 0:
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_editing_row, viewGroup, false);
                // The row layout must contain ic_tool and tool_title. i2 tracks which id was
                // missing so that the NullPointerException names it.
                int i2 = R.id.ic_tool;
                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.ic_tool);
                if (shapeableImageView != null) {
                    ConstraintLayout layout = (ConstraintLayout) inflate;
                    MaterialTextView toolTitle = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tool_title);
                    if (toolTitle != null) {
                        MultiRoleHolder multiRoleHolder = new MultiRoleHolder(layout, shapeableImageView, toolTitle, 12);
                        return new ToolViewHolder(this, multiRoleHolder);
                    }
                    i2 = R.id.tool_title;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            default:
                // Kind 1 inflates FontItemBinding and hands the stored FontDetailsAction to
                // LoadStateViewHolder.
                FontItemBinding e = FontItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                FontDetailsAction listener = (FontDetailsAction) this.items;
                return new LoadStateViewHolder(e, listener);
        }
    }

    public void loadTools(AdjustmentMode type, boolean reset) {
        // Valid only for kind 0, since items is cast to ArrayList.
        ArrayList list = (ArrayList) this.items;
        // The old size is read before clearing so that notifyItemRangeRemoved covers every row
        // that was there; for example, 8 text tools give a removal starting at 0 with a count of
        // 8.
        int size = list.size();
        if (reset) {
            list.clear();
            notifyItemRangeRemoved(0, size);
        }
        // Three ordinals fill the list: 12 adds six entries starting with ARTWORK, 13 adds twelve
        // starting with BACKGROUND, and 11 adds eight starting with TEXT. Any other ordinal adds
        // nothing, which leaves the list empty after a reset and unchanged without one.
        switch (type.ordinal()) {
            // The cases use raw ordinals, so reordering AdjustmentMode changes which group each
            // type produces.
            case 12:
                list.add(new ToolItem(R.drawable.menu_artwork, AdjustmentMode.ARTWORK, R.string.tool_artwork));
                list.add(new ToolItem(R.drawable.menu_image, AdjustmentMode.IMAGE, R.string.tool_image));
                list.add(new ToolItem(R.drawable.menu_color, AdjustmentMode.COLOR, R.string.tool_color));
                list.add(new ToolItem(R.drawable.menu_opacity, AdjustmentMode.OPACITY, R.string.tool_opacity));
                list.add(new ToolItem(R.drawable.menu_rotation, AdjustmentMode.ROTATION, R.string.tool_rotation));
                list.add(new ToolItem(R.drawable.menu_nudge, AdjustmentMode.NUDGE, R.string.tool_nudge));
                break;
            case 13:
                list.add(new ToolItem(R.drawable.menu_image, AdjustmentMode.BACKGROUND, R.string.tool_background));
                list.add(new ToolItem(R.drawable.menu_crop, AdjustmentMode.CROP, R.string.tool_crop));
                list.add(new ToolItem(R.drawable.menu_blur, AdjustmentMode.BLUR, R.string.tool_blur));
                list.add(new ToolItem(R.drawable.menu_brightness, AdjustmentMode.BRIGHTNESS, R.string.tool_brightness));
                list.add(new ToolItem(R.drawable.menu_contrast, AdjustmentMode.CONTRAST, R.string.tool_contrast));
                list.add(new ToolItem(R.drawable.menu_saturation, AdjustmentMode.SATURATION, R.string.tool_saturation));
                list.add(new ToolItem(R.drawable.menu_exposure, AdjustmentMode.EXPOSURE, R.string.tool_exposure));
                list.add(new ToolItem(R.drawable.menu_temprature, AdjustmentMode.TEMPRATURE, R.string.tool_temprature));
                list.add(new ToolItem(R.drawable.menu_xprogress, AdjustmentMode.XPROGRESS, R.string.tool_xprogress));
                list.add(new ToolItem(R.drawable.menu_hue, AdjustmentMode.HUE, R.string.tool_hue));
                list.add(new ToolItem(R.drawable.menu_color, AdjustmentMode.COLORIZE, R.string.tool_colorize));
                list.add(new ToolItem(R.drawable.menu_vintage, AdjustmentMode.VINTAGE, R.string.tool_vintage));
                break;
            case 11:
                list.add(new ToolItem(R.drawable.menu_text, AdjustmentMode.TEXT, R.string.tool_text));
                list.add(new ToolItem(R.drawable.menu_color, AdjustmentMode.COLOR, R.string.tool_color));
                list.add(new ToolItem(R.drawable.menu_opacity, AdjustmentMode.OPACITY, R.string.tool_opacity));
                list.add(new ToolItem(R.drawable.menu_font, AdjustmentMode.FONT, R.string.tool_font));
                list.add(new ToolItem(R.drawable.menu_alignment, AdjustmentMode.ALIGNMENT, R.string.tool_alignment));
                list.add(new ToolItem(R.drawable.menu_spacing, AdjustmentMode.SPACING, R.string.tool_spacing));
                list.add(new ToolItem(R.drawable.menu_rotation, AdjustmentMode.ROTATION, R.string.tool_rotation));
                list.add(new ToolItem(R.drawable.menu_nudge, AdjustmentMode.NUDGE, R.string.tool_nudge));
                break;
            default:
                break;
        }
        // Without reset, new items are appended to whatever is already in the list and f() is not
        // called.
        if (reset) {
            f();
        }
    }
}
