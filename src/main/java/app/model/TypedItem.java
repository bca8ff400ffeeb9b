/*
 * Immutable holder of an int type, a label and a ShareTarget, where the target is passed to
 * ParamChecks.checkNotNull before any field is set.
 */
package app.model;

import app.checks.ParamChecks;

import app.ui.ShareTarget;

public final class TypedItem {
    public final ShareTarget itemType;
    public final int type;
    public final String label;

    public TypedItem(int type, String label, ShareTarget itemType) {
        ParamChecks.checkNotNull("itemType", itemType);
        this.type = type;
        this.label = label;
        this.itemType = itemType;
    }
}
