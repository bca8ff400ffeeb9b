/*
 * Lists home sections, each a titled row with its own nested list. Type 0 binds Frame sections
 * into FrameHolders, any other type binds Template sections into TemplateHolders, and both inflate
 * FontGridBinding. On each bind n sets the title and subtitle and picks a snapping grid or row
 * layout from the section's item count. It then installs a fresh inner adapter, ItemAdapter for
 * frames or ContentAdapter for templates, and attaches one RecycledViewPool shared by all nested
 * lists. The items list starts empty and is public and reassignable, so callers fill it with
 * entries of the matching class.
 */
package home.adapter;

import kotlin.math.MathKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.privevel.winsome.baby.home.HomeActivity;
import com.privevel.winsome.baby.home.model.Frame;
import com.privevel.winsome.baby.home.model.Template;
import com.nshmura.snappysmoothscroller.SnappyGridLayoutManager;
import com.nshmura.snappysmoothscroller.SnappyLinearLayoutManager;

import java.util.ArrayList;

import app.artwork.ContentAdapter;
import app.dispatch.FontGridBinding;
import app.editor.ClickDispatcher;
import V6.i_2;
import v0.T_2;
import v0.q0_2;

public final class SectionAdapter extends T_2 {
    public final HomeActivity activity;
    /**
     * Starts empty, and c reports its size, so nothing shows until a caller adds or replaces
     * entries. Entries must be Frame for type 0 and Template otherwise.
     */
    public ArrayList items;
    /**
     * One pool for every nested RecyclerView, so cell views scrolled out of one section can be
     * reused by another instead of being inflated again.
     */
    public final RecyclerView.RecycledViewPool viewPool;
    /**
     * 0 for frame sections and any other value for template sections; it also decides the holder
     * class in o.
     */
    public final int type;

    public SectionAdapter(Context context, HomeActivity homeActivity, int i) {
        this.type = i;
        this.activity = homeActivity;
        this.items = new ArrayList();
        this.viewPool = new RecyclerView.RecycledViewPool();
    }

    @Override
    public final int c() {
        switch (this.type) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void n(q0_2 viewHolder, int i) {
        switch (this.type) {
            case 0: {
                FrameHolder frameHolder = (FrameHolder) viewHolder;
                Object obj = this.items.get(i);
                i_2.d("get(...)", obj);
                Frame frame = (Frame) obj;
                // The inner adapter is given type 1, so it binds the frame's items as FrameItem
                // cells.
                SectionAdapter adapter = frameHolder.adapter;
                ((MaterialTextView) frameHolder.binding.title).setText(frame.getTitle());
                ((MaterialTextView) frameHolder.binding.subtitle).setText(frame.getSubTitle());
                // More than 8 items are laid out as a snapping grid, otherwise as a snapping row.
                LinearLayoutManager layoutManager;
                if (frame.getItems().size() > 8) {
                    // The span count is the item count divided by 8, rounded with ties going up: 9
                    // items give round(1.125) = 1 span, 12 give round(1.5) = 2, and 20 give
                    // round(2.5) = 3.
                    int spanCount = MathKt.roundToInt(frame.getItems().size() / 8.0f);
                    SnappyGridLayoutManager snappyGridLayoutManager = new SnappyGridLayoutManager(spanCount);
                    layoutManager = snappyGridLayoutManager;
                    // The same two values are written to the grid manager's M here and the linear
                    // manager's E below, so both branches are set up alike.
                    snappyGridLayoutManager.M.b = 3;
                    snappyGridLayoutManager.M.f = new DecelerateInterpolator();
                } else {
                    SnappyLinearLayoutManager snappyLinearLayoutManager = new SnappyLinearLayoutManager();
                    layoutManager = snappyLinearLayoutManager;
                    snappyLinearLayoutManager.E.b = 3;
                    snappyLinearLayoutManager.E.f = new DecelerateInterpolator();
                }
                // Set after the branch, so grid and row layouts both prefetch four items.
                layoutManager.setInitialPrefetchItemCount(4);
                ((RecyclerView) frameHolder.binding.recycler).setLayoutManager(layoutManager);
                ((RecyclerView) frameHolder.binding.recycler).setAdapter(new ItemAdapter(frame.getItems(), frame.getRatio(), adapter.activity, 1));
                ((RecyclerView) frameHolder.binding.recycler).setRecycledViewPool(adapter.viewPool);
                ((RecyclerView) frameHolder.binding.recycler).setHasFixedSize(true);
                // Clearing the animator stops change animations from playing on the nested list
                // when it is rebound.
                if (((RecyclerView) frameHolder.binding.recycler).getItemAnimator() != null) {
                    ((RecyclerView) frameHolder.binding.recycler).setItemAnimator(null);
                }
                ((MaterialButton) frameHolder.binding.button).setOnClickListener(new ClickDispatcher(adapter, 12, frame));
                return;
            }
            default: {
                TemplateHolder templateHolder = (TemplateHolder) viewHolder;
                Object obj2 = this.items.get(i);
                i_2.d("get(...)", obj2);
                Template template = (Template) obj2;
                ((MaterialTextView) templateHolder.binding.title).setText(template.getTitle());
                ((MaterialTextView) templateHolder.binding.subtitle).setText(template.getSubTitle());
                SectionAdapter adapter = templateHolder.adapter;
                RecyclerView.RecycledViewPool viewPool = adapter.viewPool;
                LinearLayoutManager layoutManager;
                // Same span rule as the frame branch; for example, 16 template items give 2 spans.
                if (template.getItems().size() > 8) {
                    ((RecyclerView) templateHolder.binding.recycler).getContext();
                    int spanCount = MathKt.roundToInt(template.getItems().size() / 8.0f);
                    SnappyGridLayoutManager snappyGridLayoutManager = new SnappyGridLayoutManager(spanCount);
                    layoutManager = snappyGridLayoutManager;
                    snappyGridLayoutManager.M.b = 3;
                    snappyGridLayoutManager.M.f = new DecelerateInterpolator();
                    ((RecyclerView) templateHolder.binding.recycler).setRecycledViewPool(viewPool);
                } else {
                    ((RecyclerView) templateHolder.binding.recycler).getContext();
                    SnappyLinearLayoutManager snappyLinearLayoutManager = new SnappyLinearLayoutManager();
                    layoutManager = snappyLinearLayoutManager;
                    snappyLinearLayoutManager.E.b = 3;
                    snappyLinearLayoutManager.E.f = new DecelerateInterpolator();
                    ((RecyclerView) templateHolder.binding.recycler).setRecycledViewPool(viewPool);
                }
                ((RecyclerView) templateHolder.binding.recycler).setLayoutManager(layoutManager);
                ((RecyclerView) templateHolder.binding.recycler).setAdapter(new ContentAdapter(template.getItems(), template.getRatio(), adapter.activity));
                ((RecyclerView) templateHolder.binding.recycler).setHasFixedSize(true);
                ((RecyclerView) templateHolder.binding.recycler).setRecycledViewPool(viewPool);
                if (((RecyclerView) templateHolder.binding.recycler).getItemAnimator() != null) {
                    ((RecyclerView) templateHolder.binding.recycler).setItemAnimator(null);
                }
                ((MaterialButton) templateHolder.binding.button).setOnClickListener(new ClickDispatcher(adapter, 13, template));
                return;
            }
        }
    }

    @Override
    public final q0_2 o(ViewGroup viewGroup, int i) {
        switch (this.type) {
            // The holder class here must match the cast n makes for this type.
            case 0:
                return new FrameHolder(this, FontGridBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
            default:
                return new TemplateHolder(this, FontGridBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
        }
    }
}
