/*
 * The two outcomes of a font request: a Typeface on success, or an int reason on failure.
 */
package app.tasks;

import android.graphics.Typeface;

/** A font request's result: the typeface, or the failure reason. */
public interface FontLoadCallback {
    void onFontRetrieved(Typeface typeface);

    void onFontRetrievalFailed(int reason);
}
