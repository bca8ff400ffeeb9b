/*
 * Base activity that owns a lazily built progress dialog and a CompositeDisposable, both torn down
 * in onDestroy. The dialog is built on the first show. Later calls only change its text, dismiss
 * listener and visibility, and hiding dismisses it when it is showing.
 */
package base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.yalantis.ucrop.UCrop;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The screens' shared base: a progress dialog that shows one message, and the Rx subscriptions
 * that end with the screen.
 */
public class TaskHost extends AppCompatActivity {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public Dialog progressDialog;

    /**
     * Shows the progress dialog with this message, or updates the message of the one showing. The
     * listener, when given, runs once the dialog is dismissed.
     */
    public void showProgressDialog(String message, DialogInterface.OnDismissListener listener) {
        // Showing a dialog for a finishing or destroyed activity can fail with a bad window token,
        // so the call is ignored then.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (progressDialog == null) {
            // 24 dp in pixels: at density 2.0 this is 48 px.
            int padding = (int) (24 * getResources().getDisplayMetrics().density);
            LinearLayout layout = new LinearLayout(this);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            layout.setPadding(padding, padding, padding, padding);
            layout.addView(new ProgressBar(this));
            TextView text = new TextView(this);
            // This id is how later calls find the text view again.
            text.setId(android.R.id.message);
            text.setPadding(padding, 0, 0, 0);
            layout.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            progressDialog = new Dialog(this);
            progressDialog.setContentView(layout);
            // Back presses and outside taps cannot close it.
            progressDialog.setCancelable(false);
        }
        ((TextView) progressDialog.findViewById(android.R.id.message)).setText(message);
        // Set on every call, so passing null clears a listener set earlier.
        progressDialog.setOnDismissListener(listener);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /** What every crop shares: the picture is written at full quality. */
    public void applyCropOptions(UCrop.Options options) {
        options.setCompressionQuality(100);
    }

    @Override
    protected void onDestroy() {
        // Dismissing before destruction keeps the dialog from leaking the activity's window.
        hideProgressDialog();
        // clear() disposes the current subscriptions but leaves the container usable.
        disposables.clear();
        super.onDestroy();
    }
}
