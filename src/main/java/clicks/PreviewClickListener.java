/*
 * Each button gets its own listener, built with the shared image uri and an index, and onClick
 * routes on that index. Every share path builds the same ACTION_SEND image intent and hands it to
 * the activity's resultLauncher, so the outcome comes back to the activity through that launcher.
 */
package clicks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.ui.SocialApps;

import com.privevel.winsome.baby.R;
import com.privevel.winsome.baby.home.HomeActivity;
import com.privevel.winsome.baby.preview.PreviewActivity;

/**
 * The preview's five buttons: 0 back to the home screen, 1 share to Instagram, 2 to Facebook,
 * 3 to Twitter, 4 share through any app. A named app that is not installed gets a toast.
 */
public final class PreviewClickListener implements View.OnClickListener {
    public final Uri uri;
    public final PreviewActivity activity;
    public final int index;

    public PreviewClickListener(Uri uri, PreviewActivity activity, int index) {
        this.uri = uri;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                Intent home = new Intent(activity, HomeActivity.class);
                // CLEAR_TOP together with SINGLE_TOP brings back an existing HomeActivity below
                // this one instead of stacking a new copy, and finish then removes the preview
                // itself.
                home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(home);
                activity.finish();
                return;
            }
            case 1:
                shareTo("com.instagram.android");
                return;
            case 2:
                shareTo("com.facebook.katana");
                return;
            case 3:
                shareTo("com.twitter.android");
                return;
            // Any index other than 0 to 3 lands here and opens the system chooser over the generic
            // share intent.
            default:
                activity.resultLauncher.launch(Intent.createChooser(shareIntent(), activity.getString(R.string.preview_share_title)));
        }
    }

    private Intent shareIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name));
        // The receiving app needs this grant to read the content uri; without it the share target
        // can be refused access to the image.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    private void shareTo(String packageName) {
        // Checking first avoids launching an intent whose package would find no activity;
        // setPackage then limits the share to that one app.
        if (!SocialApps.isInstalled(activity.getPackageManager(), packageName)) {
            Toast.makeText(activity, R.string.app_not_installed, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = shareIntent();
        intent.setPackage(packageName);
        activity.resultLauncher.launch(intent);
    }
}
