/*
 * Holds the zero-argument action that a tap runs through a().
 */
package actions;

/** A clickable entry that runs its action (FontManagerClickListener kind 1). */
public final class ActionItem {
    public final U6.a_2 action;

    public ActionItem(U6.a_2 action) {
        this.action = action;
    }
}
