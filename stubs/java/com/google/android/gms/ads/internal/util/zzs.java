// Stand-in for Google Mobile Ads (not served here): an SDK-internal piece under the name the code
// calls, with only the members it calls. It loads, shows and sends nothing.
package com.google.android.gms.ads.internal.util;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;

/** UI utilities. */
public final class zzs {
    /** A dialog builder for the SDK's info and error dialogs. */
    public static AlertDialog.Builder zzL(Context context) {
        return new AlertDialog.Builder(context);
    }

    /** Opens a web page. */
    public static void zzV(Context context, Uri uri) {
        zzay.a(context, uri.toString(), true, true);
    }
}
