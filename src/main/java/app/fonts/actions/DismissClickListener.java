/*
 * Dismisses the dialog whose button was clicked. Type 0 only calls dismiss(); any other type first
 * hands the dialog to Intrinsics.e together with the label dialog1, and then dismisses it.
 */
package app.fonts.actions;

import android.content.DialogInterface;

import com.privevel.winsome.baby.home.HomeActivity;

import V6.Intrinsics;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int type;

    public DismissClickListener(int i) {
        this.type = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                dialogInterface.dismiss();
                return;
            default:
                int i2 = HomeActivity.DEFAULT_VALUE;
                Intrinsics.e("dialog1", dialogInterface);
                dialogInterface.dismiss();
                return;
        }
    }
}
