/*
 * Single-method interface that takes the target view and returns a boolean result.
 */
package compat;

import android.view.View;

/** An accessibility view command: b performs it on the view. */
public interface ViewCommand {
    boolean b(View view);
}
