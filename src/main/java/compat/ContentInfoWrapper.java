/*
 * Interface of getters with one-letter names; implementers supply each value, and it declares no
 * setters.
 */
package compat;

import android.content.ClipData;
import android.view.ContentInfo;

/** ContentInfoCompat's platform wrapper: a clip, q flags, r the platform ContentInfo, t source. */
public interface ContentInfoWrapper {
    ClipData a();

    int q();

    ContentInfo r();

    int t();
}
