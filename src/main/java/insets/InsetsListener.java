/*
 * A one-method callback that is given a view and its InsetsCompat and returns an InsetsCompat in
 * turn.
 */
package insets;

import android.view.View;

public interface InsetsListener {
    InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets);
}
