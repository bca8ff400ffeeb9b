/*
 * Handles the two taps on a logo row, chosen by type: 0 opens a bottom sheet of logo actions, and
 * any other value opens the logo. Both paths first need holder.b() to differ from -1 and the
 * adapter's activity to be non-null, and both set selectedType to 5. The sheet path inflates its
 * layout, checks five buttons by id, wires three to LogoActionListeners and gives the close button
 * a DialogButtonListener. The open path sets the adapter's showProgress, turns on this row's
 * spinner, then hands the logo to HomeActivity.showLogo.
 */
package home.adapter;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.privevel.winsome.baby.home.HomeActivity;
import com.lanrator.lib.constant.logo.bean.LogoMaster;

import app.dialogs.DialogButtonListener;
import app.home.listeners.DialogShowListener;
import app.home.listeners.LogoActionListener;

public final class LogoClickListener implements View.OnClickListener {

    /**
     * 0 selects the sheet path; every other value, such as the 1 LogoAdapter passes, selects the
     * open path.
     */
    public final int type;

    public final LogoViewHolder holder;

    public final LogoAdapter adapter;

    /**
     * Captured when the row is bound, so both paths act on the logo shown when this listener was
     * made.
     */
    public final LogoMaster logo;

    public LogoClickListener(LogoViewHolder holder, LogoAdapter adapter, LogoMaster logo, int position, int type) {
        this.type = type;
        this.holder = holder;
        this.adapter = adapter;
        this.logo = logo;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                // Opens the options sheet for this logo.
                if (holder.b() != -1) {
                    HomeActivity home = adapter.activity;
                    if (home != null) {
                        // selectedType is set before the sheet is inflated, even if inflation later
                        // throws.
                        home.selectedType = 5;
                        View sheetView = home.getLayoutInflater().inflate(2131558484, null, false);
                        // missingId follows each lookup, so the thrown message names the first
                        // button not found.
                        int missingId = 2131361936;
                        View closeButton = (MaterialButton) ViewBindings.findChildViewById(sheetView, 2131361936);
                        if (closeButton != null) {
                            missingId = 2131361937;
                            View secondActionButton = (MaterialButton) ViewBindings.findChildViewById(sheetView, 2131361937);
                            if (secondActionButton != null) {
                                missingId = 2131361938;
                                View thirdActionButton = (MaterialButton) ViewBindings.findChildViewById(sheetView, 2131361938);
                                if (thirdActionButton != null) {
                                    missingId = 2131361939;
                                    View actionButton = (MaterialButton) ViewBindings.findChildViewById(sheetView, 2131361939);
                                    if (actionButton != null) {
                                        missingId = 2131361940;
                                        // The fifth button is only checked for presence and gets
                                        // no listener.
                                        if ((MaterialButton) ViewBindings.findChildViewById(sheetView, 2131361940) != null) {
                                            LinearLayout layout = (LinearLayout) sheetView;
                                            BottomSheetDialog dialog = new BottomSheetDialog(home);
                                            dialog.setContentView(layout);
                                            // DialogShowListener gets mode 1 with the dialog and
                                            // activity; it is set before show() so it applies to
                                            // this showing.
                                            dialog.setOnShowListener(new DialogShowListener(1, dialog, home));
                                            dialog.show();
                                            // The argument order differs for each button, which
                                            // picks a different LogoActionListener constructor for
                                            // each of them.
                                            actionButton.setOnClickListener(new LogoActionListener(dialog, home, logo));
                                            secondActionButton.setOnClickListener(new LogoActionListener(dialog, logo, home));
                                            thirdActionButton.setOnClickListener(new LogoActionListener(home, dialog, logo));
                                            closeButton.setOnClickListener(new DialogButtonListener(dialog, 1));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when a lookup returned null; the sheet is not shown then,
                        // because show() comes after all the checks.
                        String resourceName = sheetView.getResources().getResourceName(missingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
                return;
            default: {
                int position = holder.b();
                if (position != -1) {
                    // Set on the adapter so rows bound later also show spinners, until
                    // LogoAdapter.updateSelection clears the flag.
                    adapter.showProgress = true;
                    ((CircularProgressIndicator) holder.binding.z).setVisibility(View.VISIBLE);
                    HomeActivity home = adapter.activity;
                    if (home != null) {
                        home.selectedType = 5;
                        home.showLogo(logo);
                    }
                }
                return;
            }
        }
    }
}
