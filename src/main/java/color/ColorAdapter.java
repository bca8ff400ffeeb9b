/*
 * Each swatch is a plain View sized in code and given a circular GradientDrawable filled from the
 * list's hex string, with a thicker dark ring on the selected position. Taps go through
 * onSwatchClicked, which moves the highlight first and then colours the StickerView's current
 * sticker and flags the change on the activity. With no sticker selected, only the highlight
 * moves.
 */
package color;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privevel.winsome.baby.activity.MainActivity;
import com.xiaopo.flying.sticker.StickerView;

import java.util.List;

import app.sticker2.Sticker;

/**
 * The colour panel's swatches. A tap colours the selected sticker with the swatch (position 0,
 * the empty entry, takes the colour off: black text, an untinted image) and marks the colour as
 * changed, so the panel's apply records it and its cancel restores the old one.
 */
public final class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.SwatchHolder> {
    public final Context context;
    public final List<String> colors;
    public final MainActivity activity;
    /**
     * -1 means nothing is highlighted; setSelectedPosition skips notifying negative positions.
     */
    public int selectedPosition = -1;

    public ColorAdapter(Context context, List<String> colors, MainActivity activity) {
        this.context = context;
        this.colors = colors;
        this.activity = activity;
    }

    /** Moves the highlight to the position. */
    public void setSelectedPosition(int position) {
        // Rebinding both the old and the new row redraws only the two rings that change; for
        // example, moving from 3 to 5 refreshes rows 3 and 5.
        int previous = selectedPosition;
        selectedPosition = position;
        if (previous >= 0) {
            notifyItemChanged(previous);
        }
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    @Override
    public SwatchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 40dp converted to pixels: at a density of 2.0 this gives 80px, with 10px margins on
        // every side.
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        View swatch = new View(parent.getContext());
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(size / 8, size / 8, size / 8, size / 8);
        swatch.setLayoutParams(params);
        return new SwatchHolder(swatch);
    }

    @Override
    public void onBindViewHolder(SwatchHolder holder, int position) {
        String hex = colors.get(position);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        // An empty string gets a transparent fill; every other entry must be a colour string that
        // Color.parseColor accepts, or binding throws.
        circle.setColor(hex.isEmpty() ? Color.TRANSPARENT : Color.parseColor(hex));
        circle.setStroke(position == selectedPosition ? 6 : 2, position == selectedPosition ? Color.DKGRAY : Color.LTGRAY);
        holder.itemView.setBackground(circle);
        // The position is read at click time rather than captured at bind time, so a row that
        // moved since binding reports where it is now. While the holder has no position the value
        // is negative, and onSwatchClicked ignores it.
        holder.itemView.setOnClickListener(v -> onSwatchClicked(holder.getBindingAdapterPosition()));
    }

    public void onSwatchClicked(int position) {
        if (position < 0) {
            return;
        }
        setSelectedPosition(position);
        StickerView stickerView = activity.getMainLayoutBinding().stickerView;
        Sticker sticker = stickerView.getCurrentSticker();
        if (sticker != null) {
            sticker.setColor(position, colors.get(position));
            activity.setColorChanged(true);
            stickerView.invalidate();
        }
    }

    public static final class SwatchHolder extends RecyclerView.ViewHolder {
        public SwatchHolder(View itemView) {
            super(itemView);
        }
    }
}
