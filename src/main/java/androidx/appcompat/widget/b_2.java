package androidx.appcompat.widget;

/** The action menu presenter: k() tells whether its overflow menu is showing. */
public final class b_2 {
    public boolean overflowShowing;

    public boolean k() {
        return overflowShowing;
    }
}
