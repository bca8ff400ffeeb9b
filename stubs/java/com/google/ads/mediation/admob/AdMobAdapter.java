// Stand-in for Google Mobile Ads (not served here): loads nothing and shows nothing; it answers the
// code's callbacks as the service does when it has no ad to show.
package com.google.ads.mediation.admob;

/** Names the AdMob network in AdRequest.Builder.addNetworkExtrasBundle. */
public final class AdMobAdapter {
}
