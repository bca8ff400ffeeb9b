// Stand-in for Play Billing (not served): the proxy activity's result holder type, called members only.
package com.google.android.gms.internal.play_billing;

public final class q_2 {
}
