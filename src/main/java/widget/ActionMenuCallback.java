package widget;

/** The action menu view's item callback (a ToolbarRef). */
public interface ActionMenuCallback {
}
