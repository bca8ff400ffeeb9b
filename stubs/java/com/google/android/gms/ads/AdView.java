// Stand-in for Google Mobile Ads (not served here): loads nothing and shows nothing; it answers the
// code's callbacks as the service does when it has no ad to show.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
