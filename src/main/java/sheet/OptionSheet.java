/*
 * A BaseSheet with nothing added beyond its constructor, so it keeps the inherited close code.
 */
package sheet;

import android.content.Context;

/** A bottom sheet of options; each option runs its action and closes the sheet. */
public final class OptionSheet extends BaseSheet {

    public OptionSheet(Context context) {
        super(context);
    }
}
