package v0;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.RecycledViewPool under its short name, for lists that share their views.
 */
public final class h0_2 extends RecyclerView.RecycledViewPool {

    public h0_2() {
        super();
    }
}
