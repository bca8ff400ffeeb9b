package widget;

/** The toolbar's menu item click listener (a ToolbarRef). */
public interface PopupMenuHolder {
}
