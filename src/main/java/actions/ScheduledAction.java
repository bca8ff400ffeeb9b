/*
 * Runnable posted to run later. Its steps run in order, so the other entry's menu is closed before
 * the hovered item acts.
 */
package actions;

import menu.MenuBuilder;
import menu.MenuItemEntry;
import menu.MenuPanelState;

/**
 * A delayed sub-menu update (kind 12): closes the next entry's menu when one is open, then
 * performs the hovered item's action on the menu.
 */
public final class ScheduledAction implements Runnable {
    public final Object owner;
    public final MenuItemEntry next;
    public final MenuPanelState state;
    public final MenuBuilder menu;
    public final int kind;
    public final boolean flag;

    public ScheduledAction(Object owner, MenuItemEntry next, MenuPanelState state, MenuBuilder menu, int kind, boolean flag) {
        this.owner = owner;
        this.next = next;
        this.state = state;
        this.menu = menu;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (next != null) {
            // next may be null when no other entry's menu is open; then this step is skipped.
            next.menu.close(true);
        }
        // Each check guards the next one, so a missing state, a missing item, a disabled item or
        // an item without a sub-menu never reaches performItemAction.
        if (state != null && state.item != null && state.item.isEnabled() && state.item.hasSubMenu()) {
            menu.performItemAction(state.item, 4);
        }
    }
}
