/*
 * Runs when the bottom sheet appears and sets its behavior to the expanded state, so the options
 * sheet does not open half-collapsed.
 */
package app.home.listeners;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.privevel.winsome.baby.home.HomeActivity;

/**
 * Kind 1: the logo options sheet opens fully expanded.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final BottomSheetDialog dialog;
    public final HomeActivity activity;

    public DialogShowListener(int kind, BottomSheetDialog dialog, HomeActivity activity) {
        this.kind = kind;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // If the lookup finds no sheet view, nothing is changed and the dialog keeps its default
        // state.
        View sheet = this.dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet != null) {
            BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
