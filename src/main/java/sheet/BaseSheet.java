/*
 * A bottom sheet dialog that stores an int code and then dismisses itself; closeCode stays 0 when
 * the sheet is dismissed any other way.
 */
package sheet;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** A bottom sheet that remembers the code it was closed with. */
public class BaseSheet extends BottomSheetDialog {
    public int closeCode = 0;

    public BaseSheet(Context context) {
        super(context);
    }

    public final void close(int code) {
        // Set before dismiss, so the code is already in place when the dialog goes away.
        this.closeCode = code;
        dismiss();
    }
}
