/*
 * Captures layout settings once, at construction: a boolean flag and three integers read from
 * theme attributes, each falling back to its default when unset, plus the display's density scale
 * factor.
 */
package app.layout;

import theme.AttributeReader;

import android.content.Context;
import android.util.DisplayMetrics;

import common.AttributeValues;

public final class DisplayConfig {

    /**
     * Math.round of 5.1... gives 5; the fraction is dropped.
     */
    public static final int FIXED_SIZE = (int) Math.round(5.1000000000000005);

    public final boolean enabled;
    public final int minSize;
    public final int maxSize;
    public final int gap;
    public final float density;

    public DisplayConfig(Context context) {
        this.enabled = AttributeReader.readBoolean(context, 2130969022, false);
        this.minSize = AttributeValues.readInt(context, 2130969021, 0);
        this.maxSize = AttributeValues.readInt(context, 2130969020, 0);
        this.gap = AttributeValues.readInt(context, 2130968882, 0);

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        this.density = metrics.density;
    }
}
