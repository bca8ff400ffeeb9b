/*
 * Handles a loaded template list in mode 0, or a frame list in any other mode, for
 * TemplateAllActivity. An item type of 200 counts as success; any other type goes to updateHeader
 * together with the list's message. A frame list becomes one checkable chip per frame plus a
 * leading aggregate chip, and TemplateSelectionListener later reads the chips' Frame tags to fill
 * the frame adapter. A template list is handed to a main-thread task before the templates are
 * refreshed.
 */
package app.home.listeners;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.privevel.winsome.baby.home.FrameAllList;
import com.privevel.winsome.baby.home.TemplateAllActivity;
import com.privevel.winsome.baby.home.TemplateAllList;
import com.privevel.winsome.baby.home.model.Frame;
import com.privevel.winsome.baby.home.model.FrameItem;

import java.util.ArrayList;

import app.tasks.TaskRunnable;

import kotlin.Unit;

import functions.Function1;

import app.ui2.StickerAddListener;

public final class TemplateListLoader implements Function1 {
    public final int mode;
    public final TemplateAllActivity activity;

    public TemplateListLoader(TemplateAllActivity templateAllActivity, int i) {
        this.mode = i;
        this.activity = templateAllActivity;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        TemplateAllActivity templateAllActivity = this.activity;
        if (i != 0) {
            FrameAllList frameAllList = (FrameAllList) obj;
            int i4 = TemplateAllActivity.DEFAULT_ACTION;
            if (frameAllList.getItemType() == 200) {
                if (!frameAllList.isEmpty()) {
                    ChipGroup chipGroup = templateAllActivity.getBinding().chipGroup;
                    ArrayList<FrameItem> arrayList = new ArrayList<>();
                    // Each frame's chip uses the frame's id as its view id and the frame itself as
                    // its tag, so a checked id can be mapped back to that frame's items.
                    for (Frame frame : frameAllList) {
                        LayoutInflater layoutInflaterFrom = LayoutInflater.from(chipGroup.getContext());
                        Chip chip = (Chip) StickerAddListener.inflate(layoutInflaterFrom).target;
                        chip.setCheckable(true);
                        chip.setChecked(false);
                        chip.setId(frame.getId());
                        chip.setTag(frame);
                        chip.setText(frame.getTitle());
                        // Items from every frame are gathered in order, so an item found in
                        // several frames appears once per frame.
                        arrayList.addAll(frame.getItems());
                        chipGroup.addView(chip);
                    }
                    // The aggregate chip is added only when at least one frame has items, and it
                    // goes at index 0 so it comes before the per-frame chips.
                    if (!arrayList.isEmpty()) {
                        Frame frame2 = new Frame(0, arrayList, "1", "All", "All", "", false);
                        LayoutInflater layoutInflaterFrom2 = LayoutInflater.from(chipGroup.getContext());
                        Chip chip2 = (Chip) StickerAddListener.inflate(layoutInflaterFrom2).target;
                        chip2.setCheckable(true);
                        chip2.setChecked(false);
                        chip2.setId(frame2.getId());
                        chip2.setTag(frame2);
                        chip2.setText(frame2.getTitle());
                        chipGroup.addView(chip2, 0);
                        // The selection update runs only after all chips, including the aggregate
                        // one, are in the group.
                        TemplateAllActivity.updateChipSelection(templateAllActivity.getBinding().chipGroup);
                    }
                    templateAllActivity.getBinding().chipScroll.setVisibility(View.VISIBLE);
                } else {
                    // An empty successful list hides the chip row; the status layout is hidden in
                    // both cases.
                    templateAllActivity.getBinding().chipScroll.setVisibility(View.GONE);
                }
                templateAllActivity.getBinding().statusLayout.setVisibility(View.GONE);
            } else {
                templateAllActivity.updateHeader(frameAllList.getItemType(), frameAllList.getMessage());
            }
        } else {
            TemplateAllList templateAllList = (TemplateAllList) obj;
            int i6 = TemplateAllActivity.DEFAULT_ACTION;
            if (templateAllList.getItemType() == 200) {
                // The posted task runs on the main looper. When this call is already on the main
                // thread, the task runs after invoke returns, so refreshTemplates is called first.
                new Handler(Looper.getMainLooper()).post(new TaskRunnable(templateAllList, 17, templateAllActivity));
                templateAllActivity.refreshTemplates();
            } else {
                templateAllActivity.updateHeader(templateAllList.getItemType(), templateAllList.getMessage());
            }
        }
        return unit;
    }
}
