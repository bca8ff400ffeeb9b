/*
 * Static helper around the typed getParcelableExtra overload, which exists only on API 33 and
 * newer.
 */
package compat;

import android.content.Intent;
import android.net.Uri;

/**
 * Typed reads of intent extras (API 33 and newer).
 */
public final class IntentCompatHelper {
    private IntentCompatHelper() {
    }

    /**
     * The image an ACTION_SEND intent carries (EXTRA_STREAM), or null.
     */
    public static Uri getStreamUri(Intent intent) {
        // The two-argument overload is missing on older platforms, so calling this there fails at
        // runtime.
        return intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
    }
}
