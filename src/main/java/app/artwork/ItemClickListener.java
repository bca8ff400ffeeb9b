/*
 * One click listener shared by three kinds of row; onClick switches on kind and casts owner and
 * item to that kind's types, so a listener built with the wrong pair fails with ClassCastException
 * at tap time. Kind 0 starts a single artwork download into the activity's storage folder behind a
 * progress dialog that can be cancelled. Kind 1 flips a font's visibility and saves it through a
 * background task. Every other kind sends a settings row, by its type, to an activity launch, a
 * share sheet or an outside page, and shows a toast when no app can take it.
 */
package app.artwork;

import app.fonts.ui.InstalledFontsAdapter;
import app.task.FontItemTask;
import com.privevel.winsome.baby.fonts.FontManagerActivity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.editor.DismissListener;
import app.model.TypedItem;
import app.menu.MenuAdapter;
import app.ui.SocialApps;

import com.liulishuo.okdownload.DownloadTask;
import com.privevel.winsome.baby.R;
import com.privevel.winsome.baby.artwork.ArtworkActivity;
import com.privevel.winsome.baby.artwork.ArtworkNew;
import com.privevel.winsome.baby.fonts.model.InstalledFontsItem;
import com.privevel.winsome.baby.purchase.PurchaseActivity;
import com.privevel.winsome.baby.settings.FeedbackActivity;
import com.privevel.winsome.baby.settings.SettingsActivity;

import java.io.File;

/**
 * Row taps: kind 0 picks an artwork (downloads it, then ExportTask hands its path back), kind 1
 * shows or hides an installed font group (the fonts screen stores the flag), kind 2 runs a settings row's action.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object owner;
    public final Object item;

    public ItemClickListener(Object holder, Object owner, Object item, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // owner must be a ContentAdapter whose items field holds the ArtworkActivity.
                ArtworkActivity activity = (ArtworkActivity) ((ContentAdapter) owner).items;
                ArtworkNew artwork = (ArtworkNew) item;
                // one download at a time
                if (activity.downloadTaskId != -1) {
                    return;
                }
                // The file name is the URL's last path segment, e.g. a URL ending in /art/cat.png
                // gives cat.png.
                String name = Uri.parse(artwork.getOriginal()).getLastPathSegment();
                if (name == null || name.isEmpty()) {
                    // Used when the URL has no last segment, e.g. id 42 gives artwork_42.png.
                    name = "artwork_" + artwork.getId() + ".png";
                }
                // Runs with the activity on every tap, before the task is built.
                downloads.Task.INSTANCE.setup(activity);
                // Saved into the storage folder under the chosen name;
                // setPassIfAlreadyCompleted(false) makes a file that was downloaded before be
                // fetched again instead of being reported as done.
                DownloadTask task = new DownloadTask.Builder(artwork.getOriginal(), new File(activity.storagePath))
                        .setFilename(name)
                        .setPassIfAlreadyCompleted(false)
                        .build();
                // The id is stored before enqueue, so a tap that comes while the download runs
                // already sees it.
                activity.downloadTaskId = task.getId();
                activity.showProgressDialog(activity.getString(R.string.artwork_downloading), new DismissListener(activity, 1));
                // back on the dialog dismisses it, and DismissListener 1 then cancels the download
                activity.progressDialog.setCancelable(true);
                // The path given to ExportTask is built the same way as the download target, so it
                // points at the file just written.
                task.enqueue(new ExportTask(activity, new File(activity.storagePath, name).getAbsolutePath(), 0));
                return;
            }
            case 1: {
                InstalledFontsItem font = (InstalledFontsItem) owner;
                // The view's selected state is then set from the new value, so the two stay in
                // step.
                font.setVisible(!font.isVisible());
                view.setSelected(font.isVisible());
                // The flag is saved (FontItemTask kind 1 updates the row), as a drag reorder is.
                FontManagerActivity fontsActivity = (FontManagerActivity) ((InstalledFontsAdapter) item).previewLoader.target;
                // With no view model yet, the change stays in memory only and is not saved.
                if (fontsActivity.viewModel != null) {
                    // The task gets a one-element array holding the changed font.
                    new FontItemTask(fontsActivity.viewModel.stateHolder, 1).execute(new InstalledFontsItem[]{font});
                }
                return;
            }
            default:
                // Every kind other than 0 and 1 ends up here, so owner and item must then be a
                // MenuAdapter and a TypedItem.
                runSettingsAction((MenuAdapter) owner, (TypedItem) item);
        }
    }

    private static void runSettingsAction(MenuAdapter adapter, TypedItem row) {
        SettingsActivity activity = (SettingsActivity) adapter.source;
        // Web store address, used both as the link in the share text and as the fallback for
        // rating.
        String appLink = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        switch (row.itemType) {
            case RESTORE:
                // Both go through the activity's result launcher, so the activity receives their
                // results.
                activity.resultLauncher.launch(new Intent(activity, PurchaseActivity.class));
                return;
            case FEEDBACK:
                activity.resultLauncher.launch(new Intent(activity, FeedbackActivity.class));
                return;
            case RATE:
                // The market scheme is tried first; the web page is used only when nothing
                // resolves it.
                openPage(activity, "market://details?id=" + activity.getPackageName(), appLink);
                return;
            case RECOMMEND: {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
                // The text is the recommend string, a newline, then the store address.
                share.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.settings_recommend_text) + "\n" + appLink);
                // Wrapped in a chooser, so the user picks the app each time.
                activity.startActivity(Intent.createChooser(share, activity.getString(R.string.settings_share_title)));
                return;
            }
            case FACEBOOK:
                // The package name picks the app that opens the page when it is installed; the URL
                // comes from resources.
                openSocial(activity, "com.facebook.katana", R.string.settings_facebook_url);
                return;
            case INSTAGRAM:
                openSocial(activity, "com.instagram.android", R.string.settings_instagram_url);
                return;
            case TWITTER:
                openSocial(activity, "com.twitter.android", R.string.settings_twitter_url);
                return;
            case PINTEREST:
                openSocial(activity, "com.pinterest", R.string.settings_pinterest_url);
                return;
            case PRIVACY:
                // No fallback here: when nothing can show the page, start shows the toast.
                openPage(activity, activity.getString(R.string.settings_privacy_url), null);
                return;
            case TERMS:
                openPage(activity, activity.getString(R.string.settings_terms_url), null);
                return;
            case MORE_APPS:
                // Searches by developer name in the store app, or else opens the developer's web
                // page.
                openPage(activity, "market://search?q=pub:" + activity.getString(R.string.settings_developer_name),
                        "https://play.google.com/store/apps/developer?id=" + activity.getString(R.string.settings_developer_name));
                return;
            default:
                // section headers have no action
        }
    }

    /** Opens the page in the social app when it is installed, else in the browser. */
    private static void openSocial(Context context, String packageName, int urlRes) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(urlRes)));
        // Setting the package forces that app; when it is left unset, any handler such as a
        // browser can take the URL.
        if (SocialApps.isInstalled(context.getPackageManager(), packageName)) {
            intent.setPackage(packageName);
        }
        start(context, intent);
    }

    /** Opens the uri; when nothing handles it, the fallback web address. */
    private static void openPage(Context context, String uri, String fallback) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // resolveActivity returns null when no installed activity matches, so the fallback is used
        // only then, and only if one was given.
        if (fallback != null && intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(fallback));
        }
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        try {
            // An activity still not found, for example with a forced package, ends in a short
            // toast rather than a crash.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.no_app_found, Toast.LENGTH_SHORT).show();
        }
    }
}
