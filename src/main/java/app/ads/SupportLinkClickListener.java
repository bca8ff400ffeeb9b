/*
 * Opens a fixed support-page URI through zzs.zzV when clicked. Both the dialog and the
 * which-button arguments are ignored, so every button this listener is attached to does the same
 * thing.
 */
package app.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzv;

public final class SupportLinkClickListener implements DialogInterface.OnClickListener {
    public final Context context;

    public SupportLinkClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        zzv.zzr();
        zzs.zzV(context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
    }
}
