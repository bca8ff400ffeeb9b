/*
 * Builds and shows an alert dialog titled by the error flag, with buttons chosen by singleButton.
 * In the two-button form, the positive button opens a support page through
 * SupportLinkClickListener, and Dismiss only closes the dialog.
 */
package app.ads;

import android.app.AlertDialog;
import android.content.Context;

import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzv;

public final class MessageDialogTask implements Runnable {
    public final Context context;
    public final String message;
    public final boolean error;
    public final boolean singleButton;

    public MessageDialogTask(
            Context context,
            String message,
            boolean error,
            boolean singleButton) {
        this.context = context;
        this.message = message;
        this.error = error;
        this.singleButton = singleButton;
    }

    @Override
    public final void run() {
        zzv.zzr();
        Context context = this.context;
        AlertDialog.Builder builder = zzs.zzL(context);
        builder.setMessage(this.message);

        if (this.error) {
            builder.setTitle("Error");
        } else {
            builder.setTitle("Info");
        }

        if (this.singleButton) {
            // Dismiss buttons get a null listener because AlertDialog still dismisses itself after
            // any button press.
            builder.setNeutralButton("Dismiss", null);
        } else {
            builder.setPositiveButton(
                    "Learn More", new SupportLinkClickListener(context));
            builder.setNegativeButton("Dismiss", null);
        }

        builder.create().show();
    }
}
