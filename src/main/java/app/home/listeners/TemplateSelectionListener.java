/*
 * Reacts to two events in TemplateAllActivity: a returning activity result and a change of checked
 * chip. An OK result with the stored is_all_unlocked flag set rebinds every row of both adapters.
 * A chip change scrolls that chip to the middle of the row and submits the items from its tag to
 * the adapter matching actionType. Both paths need the activity's adapters to be set and throw
 * otherwise.
 */
package app.home.listeners;

import android.content.Context;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.chip.ChipGroup;
import com.privevel.winsome.baby.home.TemplateAllActivity;
import com.privevel.winsome.baby.home.model.Frame;
import com.privevel.winsome.baby.home.model.Template;

import java.util.List;

import androidx.recyclerview.widget.ListAdapter;

import template.ContentAdapter;

import template.ContentAdapter2;

import runtime.Intrinsics;

public final class TemplateSelectionListener implements ActivityResultCallback, ChipGroup.OnCheckedStateChangeListener {
    public final TemplateAllActivity activity;

    public TemplateSelectionListener(TemplateAllActivity templateAllActivity) {
        this.activity = templateAllActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        int i = TemplateAllActivity.DEFAULT_ACTION;
        // -1 is Activity.RESULT_OK. Other codes, and an OK result while the flag is false, change
        // nothing.
        if (activityResult.getResultCode() == -1) {
            TemplateAllActivity templateAllActivity = this.activity;
            Context applicationContext = templateAllActivity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue("getApplicationContext(...)", applicationContext);
            if (applicationContext.getSharedPreferences("app_preferences", 0).getBoolean("is_all_unlocked", false)) {
                ContentAdapter contentAdapter = templateAllActivity.allTemplateAdapter;
                if (contentAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allTemplateAdapter");
                    throw null;
                }
                // Notifying the full range makes every row rebind without replacing either list.
                contentAdapter.notifyItemRangeChanged(0, contentAdapter.getItemCount());
                ContentAdapter2 contentAdapter2 = templateAllActivity.allFrameAdapter;
                if (contentAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allFrameAdapter");
                    throw null;
                }
                contentAdapter2.notifyItemRangeChanged(0, contentAdapter2.getItemCount());
            }
        }
    }

    @Override // ChipGroup.OnCheckedStateChangeListener
    public void onCheckedChanged(ChipGroup chipGroup, List<Integer> arrayList) {
        int i = TemplateAllActivity.DEFAULT_ACTION;
        // With no chip checked, the group is passed to updateChipSelection, and no scrolling or
        // list change happens.
        boolean zIsEmpty = arrayList.isEmpty();
        TemplateAllActivity templateAllActivity = this.activity;
        if (zIsEmpty) {
            TemplateAllActivity.updateChipSelection(templateAllActivity.getBinding().chipGroup);
            return;
        }
        // Only the first checked id is used, even if several are checked.
        Object obj = arrayList.get(0);
        Intrinsics.checkNotNullExpressionValue("get(...)", obj);
        View viewFindViewById = templateAllActivity.findViewById(((Number) obj).intValue());
        // The id is resolved through the activity, so an id with no view ends the handler without
        // any change.
        if (viewFindViewById == null) {
            return;
        }
        HorizontalScrollView horizontalScrollView = templateAllActivity.getBinding().chipScroll;
        // Center the selected chip in the scroll view.
        int iWidth = (((int) viewFindViewById.getX()) + (viewFindViewById.getWidth() / 2)) - (horizontalScrollView.getWidth() / 2);
        horizontalScrollView.smoothScrollTo(iWidth, 0);
        int i4 = templateAllActivity.actionType;
        Object tag = viewFindViewById.getTag();
        // actionType 5 expects a Template tag and 4 expects a Frame tag. A tag of the other type
        // throws ClassCastException, a null tag changes nothing, and other action types only
        // scroll.
        if (i4 == 5) {
            Template template = (Template) tag;
            if (template != null) {
                ListAdapter adapter = templateAllActivity.allTemplateAdapter;
                if (adapter != null) {
                    adapter.submitList(template.getItems());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("allTemplateAdapter");
                    throw null;
                }
            }
            return;
        }
        if (i4 == 4) {
            Frame frame = (Frame) tag;
            if (frame != null) {
                ListAdapter adapter2 = templateAllActivity.allFrameAdapter;
                if (adapter2 != null) {
                    adapter2.submitList(frame.getItems());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("allFrameAdapter");
                    throw null;
                }
            }
        }
    }
}
