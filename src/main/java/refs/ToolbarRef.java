/*
 * Holds the target it is built with and declares no methods of its own.
 */
package refs;

import widget.ActionMenuCallback;
import widget.PopupMenuHolder;

/** A reference to a toolbar or its panel host, used as the menu callbacks. */
public final class ToolbarRef implements ActionMenuCallback, PopupMenuHolder {
    public final Object target;

    public ToolbarRef(Object target) {
        this.target = target;
    }
}
