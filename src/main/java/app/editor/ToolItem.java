/*
 * All three fields are final, so a row is fixed once built; label holds a string resource id, and
 * mode ties the row to its AdjustmentMode.
 */
package app.editor;

/**
 * One row of the editor's tool list: its icon, the mode it opens and its title (a string resource).
 */
public final class ToolItem {
    public final int icon;
    public final AdjustmentMode mode;
    public final int label;

    public ToolItem(int icon, AdjustmentMode mode, int label) {
        this.icon = icon;
        this.mode = mode;
        this.label = label;
    }
}
