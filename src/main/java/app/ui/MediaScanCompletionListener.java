/*
 * Logs a media scan's completion and stores its result in the Ref holder shared with whoever
 * started the scan.
 */
package app.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import kotlin.jvm.internal.Ref;

public final class MediaScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Ref.ObjectRef $scanUri;

    public MediaScanCompletionListener(Ref.ObjectRef scanHolder) {
        this.$scanUri = scanHolder;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        Log.d("_TAG_", "saveImageFilePath-217: " + uri + " - " + str);
        // What gets stored is the path string parsed as a Uri, not the uri argument.
        this.$scanUri.element = Uri.parse(str);
    }
}
