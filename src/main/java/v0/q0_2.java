/*
 * A view holder that keeps its item view. b reports where the holder's item sits in the adapter.
 */
package v0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.ViewHolder under its short name: b is the holder's adapter position (-1 when it
 * has none).
 */
public class q0_2 extends RecyclerView.ViewHolder {

    public q0_2(View itemView) {
        super(itemView);
    }

    public final int b() {
        // Returns RecyclerView.NO_POSITION (-1) when the holder is not bound or its position is
        // pending. A click handler should check for -1 before using it as an index.
        return getAdapterPosition();
    }
}
