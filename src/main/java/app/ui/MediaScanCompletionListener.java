package app.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import V6.o_2;

public final class MediaScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {
    public final o_2 $scanUri;

    public MediaScanCompletionListener(o_2 scanHolder) {
        this.$scanUri = scanHolder;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        Log.d("_TAG_", "saveImageFilePath-217: " + uri + " - " + str);
        // The scanned path str is stored as a Uri; the content uri passed in is only logged.
        this.$scanUri.w = Uri.parse(str);
    }
}
