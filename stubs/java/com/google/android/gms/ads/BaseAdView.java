// Stand-in for Google Mobile Ads (not served here): loads nothing and shows nothing; it answers the
// code's callbacks as the service does when it has no ad to show.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/** A banner slot: it keeps its unit, size and last request, and stays empty (0 x 0). */
public abstract class BaseAdView extends ViewGroup {
    private String adUnitId;
    private AdSize adSize;
    private AdRequest lastRequest;

    protected BaseAdView(Context context) {
        super(context);
    }

    protected BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        // Can be set again here; the Ads SDK throws when the unit id is set a second time.
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    /** Keeps the request; no ad comes back. */
    public void loadAd(AdRequest adRequest) {
        this.lastRequest = adRequest;
    }

    public AdRequest getLastRequest() {
        return lastRequest;
    }

    /** Drops the last request; there is no ad to release. */
    public void destroy() {
        this.lastRequest = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Always 0 x 0 here; the Ads SDK measures the view to its ad size.
        setMeasuredDimension(0, 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
