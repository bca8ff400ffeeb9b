// Stand-in for snappysmoothscroller (not served here): a small working replacement with the members
// the code calls. A smooth scroll lands the target item at the chosen edge or centre.
package com.nshmura.snappysmoothscroller;

/** Where a smooth scroll puts its target item (the codes the callers store in the settings). */
public final class SnapType {
    public static final int START = 1;
    public static final int END = 2;
    public static final int CENTER = 3;
    public static final int VISIBLE = 4;

    private SnapType() {
    }
}
