/*
 * Ignores clicks on a holder that is no longer bound to an adapter position. Otherwise, when the
 * adapter's context is present, it resets the filter slider and asks the photo view to apply the
 * overlay with an alpha derived from the slider. Whether or not that part ran, the adapter's
 * selection moves to this position and both the old and new rows are redrawn.
 */
package picker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;
import com.privevel.winsome.baby.activity.MainActivity;
import com.xiaopo.flying.sticker.ImageViewFilter;

import app.menu.MenuAdapter;
import app.menu.OverlayViewHolder;

/**
 * Kind 1, an overlay thumbnail: shows the full overlay (overlay/overlay_N.webp for thumbnail N;
 * position 0, the grid icon, removes it) at the alpha slider's value and moves the highlight.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final OverlayViewHolder viewHolder;
    public final MenuAdapter adapter;
    public final int position;
    public final int kind;

    public ImageClickListener(OverlayViewHolder viewHolder, MenuAdapter adapter, int position, int kind) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // A holder being removed or not yet laid out reports NO_POSITION, and acting then could
        // highlight the wrong row.
        if (viewHolder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        MainActivity activity = (MainActivity) adapter.context;
        if (activity != null) {
            Slider slider = activity.getFilterBinding().slider;
            // Position 0 removes the overlay, so the slider is disabled there; any other position
            // enables it.
            slider.setEnabled(position != 0);
            // As with the filter presets, a new overlay starts at the slider's maximum.
            slider.setValue(slider.getValueTo());
            ImageViewFilter photoView = activity.getMainLayoutBinding().photoView;
            String name = position == 0 ? null : "overlay_" + position + ".webp";
            // Because the slider was just set to its maximum, the alpha comes from valueTo scaled
            // by 255/100. For example, a value of 100 gives 255, and 50 gives round(127.5) = 128.
            photoView.applyOverlay(Math.round(slider.getValue() * 255f / 100f), position, name);
        }
        // The old index is read before it is overwritten, so both the previously highlighted row
        // and the new one are rebound. When they are equal, the same row is notified twice.
        int oldIndex = adapter.selectedIndex;
        adapter.selectedIndex = position;
        adapter.notifyItemChanged(oldIndex);
        adapter.notifyItemChanged(position);
    }
}
