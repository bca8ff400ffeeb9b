package app.home.listeners;

import android.view.View;

/**
 * An install or update action offered in an option sheet; the sheet runs it, then closes.
 */
public interface InstallUpdateClickListener extends View.OnClickListener {
}
