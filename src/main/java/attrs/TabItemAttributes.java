/*
 * When passed to obtainStyledAttributes, each attribute's position here (0 to 3) is its index in
 * the TypedArray, so reordering the entries shifts every read.
 */
package attrs;

import com.privevel.winsome.baby.R;

/**
 * The tab item's styleable attributes, in the order MyBottomTabItem reads them: normal colour,
 * selected colour, width divisor, selected.
 */
public final class TabItemAttributes {
    private TabItemAttributes() {
    }

    public static final int[] styleable = {
            R.attr.tabItem1NormalColor, R.attr.tabItem2SelectedColor, R.attr.tabItem3WidthDivisor, R.attr.tabItem4Selected
    };
}
