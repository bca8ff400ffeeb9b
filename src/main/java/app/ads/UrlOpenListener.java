/*
 * For a non-null event, passes its zzb URL, the stored context and two true flags to zzay.a. A
 * null event does nothing.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzdm;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.util.zzay;

public final class UrlOpenListener extends zzdm {
    public final Context context;

    public UrlOpenListener(zzay util, Context context) {
        this.context = context;
    }

    @Override
    public final void zze(zze event) {
        if (event != null) {
            String url = event.zzb;
            zzay.a(context, url, true, true);
        }
    }
}
