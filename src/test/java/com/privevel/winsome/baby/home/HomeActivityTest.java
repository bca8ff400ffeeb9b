/*
 * Drives HomeActivity under Robolectric against the local BackendServer, covering the home feed,
 * saved logos, template and frame downloads, an artwork plus a cropped photo, shared images,
 * banners, in-app updates and the menu. Work that runs off the main thread is awaited by polling
 * helpers. Each helper sleeps, drains the main looper, and repeats until its condition holds or a
 * fixed number of tries runs out, and only then asserts. Tests that need the network start the
 * server themselves. The @After hook resets server failures, the update component holder and the
 * Room database singleton so nothing carries into the next test.
 */
package com.privevel.winsome.baby.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrator.lib.constant.logo.bean.LogoMaster;
import com.privevel.winsome.baby.R;
import com.privevel.winsome.baby.activity.MainActivity;
import com.privevel.winsome.baby.frames.RalneLiaActivity;
import com.privevel.winsome.baby.room.database.WinsomeDatabase;
import com.privevel.winsome.baby.room.viewmodel.LogoViewModel;
import com.privevel.winsome.baby.home.model.Home;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.yalantis.ucrop.UCrop;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import appupdate.UpdateComponent;
import appupdate.UpdateComponentHolder;
import appupdate.UpdateManager;
import data.LogoRepository;
import inject.ContextModule;
import home.adapter.LogoViewHolder;

import stubs.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Runs after every test, failing ones included. Clearing failures before stopping keeps a
     * failWith rule out of later tests. Nulling UpdateComponentHolder.instance drops the fake
     * update manager that one test installs. Closing and nulling the database instance keeps the
     * next test from seeing this test's instance.
     */
    @After
    public void stopServer() {
        BackendServer.clearFailures();
        BackendServer.stop();
        UpdateComponentHolder.instance = null;
        if (WinsomeDatabase.INSTANCE != null) {
            WinsomeDatabase.INSTANCE.close();
            WinsomeDatabase.INSTANCE = null;
        }
    }

    /**
     * Polls up to 200 times, 20 ms apart (about 4 s), for the logo adapter to reach count. The
     * main looper is idled on every pass so results posted from background threads get delivered.
     * The final assert reports the last count seen if the target never arrives.
     */
    private static void awaitLogos(HomeActivity activity, int count) throws InterruptedException {
        for (int i = 0; i < 200 && activity.homeLogoAdapter.getItemCount() != count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, activity.homeLogoAdapter.getItemCount());
    }

    /**
     * Gives background work about half a second: ten rounds of a 50 ms sleep, each followed by
     * draining the main looper. Used as one step inside longer polling loops.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Waits up to 200 × 50 ms (about 10 s) for the activity to start another activity, and returns
     * that intent, or null on timeout. getNextStartedActivity removes the intent it returns, so a
     * later call sees the start after it.
     */
    private static Intent awaitStarted(android.app.Activity activity) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /**
     * Lays out the saved-logos list and returns its first holder. The cast fails if position 0 is
     * not a LogoViewHolder.
     */
    private static LogoViewHolder firstLogo(HomeActivity activity) {
        return (LogoViewHolder) first(activity.getBinding().rvLogos);
    }

    /**
     * Deletes the first saved logo through the UI: a click on binding.x of the first holder, then
     * the dialog's delete button, then the positive button of the AlertDialog that follows. Each
     * step reads ShadowDialog.getLatestDialog, so the steps must run in this order.
     */
    private static void deleteFirst(HomeActivity activity) {
        ((View) firstLogo(activity).binding.x).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_logo_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
    }

    /**
     * Writes a 40×40 ARGB_8888 bitmap as a PNG at quality 100 and returns the same file, giving
     * pickers and croppers a real image to decode.
     */
    private static java.io.File png(java.io.File file) throws Exception {
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * RecyclerView creates no holders until it is laid out, so the list is measured and laid out
     * at 480×800 before position 0 is looked up. Returns null when the adapter has no items.
     */
    private static Object first(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(0);
    }

    /**
     * Waits up to 200 × 50 ms for homeViewModel.frameData to hold a value. It idles once more so
     * observers run, then returns the value cast to Home. The item type carries the outcome: 200
     * on success, and the HTTP code on failure, as the success and error tests assert.
     */
    private static Home awaitFeed(HomeActivity activity) throws InterruptedException {
        for (int i = 0; i < 200 && activity.homeViewModel.frameData.getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return (Home) activity.homeViewModel.frameData.getValue();
    }

    @Test
    public void feedFromTheServerFillsTheSections() throws Exception {
        BackendServer.start();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The server's feed holds one artwork, one frame section and one template section, and a
        // successful load hides layoutStatus.
        assertEquals(200, awaitFeed(activity).getItemType());
        // items is read as a raw field; if it is not a List the size reads as -1, so the assertion
        // fails instead of throwing a cast error.
        assertEquals(1, activity.artworkAdapter.items instanceof java.util.List ? ((java.util.List) activity.artworkAdapter.items).size() : -1);
        assertEquals(1, activity.frameAdapter.getItemCount());
        assertEquals(1, activity.templateAdapter.getItemCount());
        assertEquals(View.GONE, activity.getBinding().layoutStatus.getVisibility());
        ((View) ((home.adapter.FrameHolder) first(activity.getBinding().rvFrames)).binding.button).performClick();
        assertEquals(4, shadowOf(activity).getNextStartedActivity().getIntExtra("action_type", -1));
        ((View) ((home.adapter.TemplateHolder) first(activity.getBinding().rvTemplates)).binding.button).performClick();
        assertEquals(TemplateAllActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void artworkThenAPickedAndCroppedPhotoOpenAsANewLogo() throws Exception {
        BackendServer.start();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        awaitFeed(activity);
        ((View) ((home.adapter.TemplateItemHolder) first(activity.getBinding().rvArtworks)).binding.button).performClick();
        Intent artworks = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.privevel.winsome.baby.artwork.ArtworkActivity.class.getName(), artworks.getComponent().getClassName());
        java.io.File art = png(new java.io.File(activity.getCacheDir(), "art.png"));
        // -1 is Activity.RESULT_OK. The artwork result carries the file path and category position
        // 2. The activity then starts another screen, which is answered at once with the photo's
        // file URI.
        shadowOf(activity).receiveResult(artworks, -1, new Intent().putExtra("artwork_path", art.getPath()).putExtra("artwork_category_position", 2));
        java.io.File photo = png(new java.io.File(activity.getCacheDir(), "photo.png"));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), -1, new Intent().setData(android.net.Uri.fromFile(photo)));
        // The photo result starts a UCrop screen. The test writes a PNG at the output URI UCrop
        // would fill, then returns that URI as the crop result.
        Intent crop = shadowOf(activity).getNextStartedActivity();
        android.net.Uri cropped = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        png(new java.io.File(cropped.getPath()));
        shadowOf(activity).receiveResult(crop, -1, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        // The editor intent keeps category position 2 and carries an edit_template LogoMaster
        // whose background image already exists in the logo folder.
        Intent editor = awaitStarted(activity);
        assertEquals(2, editor.getIntExtra("artwork_category_position", -1));
        LogoMaster logo = editor.getParcelableExtra("edit_template");
        assertEquals(true, new java.io.File(logo.getLogoFolder(activity), logo.getBackgroundImage()).exists());
        // MainActivity started with that intent must place the artwork as its first BitmapSticker
        // with preview mode off. Stickers load asynchronously, so the loop allows up to 200 settle
        // rounds (about 100 s).
        MainActivity main = Robolectric.buildActivity(MainActivity.class, editor).setup().get();
        java.util.List<app.sticker2.Sticker> stickers = main.getMainLayoutBinding().stickerView.getStickers();
        for (int i = 0; i < 200 && stickers.isEmpty(); i++) {
            settle();
        }
        assertEquals(art.getPath(), ((app.sticker2.BitmapSticker) stickers.get(0)).path);
        assertEquals(false, main.isPreviewing);
    }

    @Test
    public void serverErrorShowsTheMessageAndRetry() throws Exception {
        BackendServer.start();
        // failWith makes the server answer app/home with 500. The feed then carries 500 as its
        // item type, layoutStatus shows the error text, and no frames are listed.
        BackendServer.failWith("app/home", 500);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(500, awaitFeed(activity).getItemType());
        assertEquals(View.VISIBLE, activity.getBinding().layoutStatus.getVisibility());
        assertEquals("Error\nInternal Server Error. Please try later", activity.getBinding().tvStatus.getText().toString());
        assertEquals(0, activity.frameAdapter.getItemCount());
    }

    @Test
    public void savedLogoShowsOpensInTheEditorDuplicatesAndDeletes() throws Exception {
        // This logo is saved straight through LogoViewModel, without the server, so the
        // saved-logos list has exactly one entry to show.
        LogoMaster logo = new LogoMaster();
        logo.setCategoryId(1);
        logo.setProjectName("Mine");
        logo.setFolderName("Mine");
        logo.setThumb("thumb.png");
        new LogoViewModel(new LogoRepository(RuntimeEnvironment.getApplication(), 16)).insertLogo(logo);
        // With is_all_unlocked committed before the activity is created, no banner is added to
        // adContainer.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", 0).edit().putBoolean("is_all_unlocked", true).commit();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(0, activity.getBinding().adContainer.getChildCount());
        activity.getBinding().bottomNavigation.setSelectedItemId(2131361865);
        // Logos load asynchronously, so the count is awaited before the list's visibility is
        // checked.
        awaitLogos(activity, 1);
        assertEquals(View.VISIBLE, activity.getBinding().rvLogos.getVisibility());

        ((View) firstLogo(activity).binding.w).performClick();
        // Idling runs the click's queued work; the started editor then carries the saved project
        // in its edit_template extra.
        shadowOf(Looper.getMainLooper()).idle();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("Mine", ((LogoMaster) editor.getParcelableExtra("edit_template")).getProjectName());

        ((View) firstLogo(activity).binding.x).performClick();
        // Duplicating brings the count to 2. The first delete takes it back to 1 with
        // layoutNoTemplate still hidden, and the second takes it to 0 with layoutNoTemplate shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_logo_duplicate).performClick();
        awaitLogos(activity, 2);
        deleteFirst(activity);
        awaitLogos(activity, 1);
        assertEquals(View.GONE, activity.getBinding().layoutNoTemplate.getVisibility());
        deleteFirst(activity);
        awaitLogos(activity, 0);
        assertEquals(View.VISIBLE, activity.getBinding().layoutNoTemplate.getVisibility());
    }

    @Test
    public void templateIsDownloadedUnzippedAndOpenedInTheEditor() throws Exception {
        BackendServer.start();
        ShadowStatFs.registerStats("/", 100000, 100000, 100000); // the host's free space (okdownload checks it)
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        awaitFeed(activity);
        // The template section holds a nested RecyclerView whose first row is a CategoryHolder.
        // Clicking its image must download and unzip the template and open the editor, leaving
        // items.json in the logo folder.
        Object row = first((RecyclerView) ((home.adapter.TemplateHolder) first(activity.getBinding().rvTemplates)).binding.recycler);
        ((View) ((home.adapter.CategoryHolder) row).binding.image).performClick();
        Intent editor = awaitStarted(activity);
        LogoMaster logo = editor.getParcelableExtra("edit_template");
        assertEquals(MainActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(true, new java.io.File(logo.getLogoFolder(activity), "items.json").exists());
    }

    @Test
    public void failedTemplateDownloadShowsTheMessage() throws Exception {
        BackendServer.start();
        // Only template_301.zip fails, with 404. openTemplate is called directly on the first item
        // of the first template section, and the dialog must be showing right away.
        BackendServer.failWith("template_301.zip", 404);
        ShadowStatFs.registerStats("/", 100000, 100000, 100000);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.openTemplate(awaitFeed(activity).getTemplates().get(0).getItems().get(0));
        assertEquals(true, ShadowDialog.getLatestDialog().isShowing());
        // The failure shows up as a toast with the string asserted below, and by then the dialog
        // has been dismissed.
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            settle();
        }
        assertEquals(activity.getString(2131951881), ShadowToast.getTextOfLatestToast());
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void consentLetsTheBannerLoadWhileLockedAndAnAvailableUpdateStarts() throws Exception {
        // FakeAppUpdateManager reports an update with available version code 2. A component
        // wrapping it is installed before the activity is created, so HomeActivity uses this
        // manager.
        FakeAppUpdateManager fake = new FakeAppUpdateManager(RuntimeEnvironment.getApplication());
        fake.setUpdateAvailable(2);
        UpdateComponentHolder.instance = new UpdateComponent(new ContextModule(RuntimeEnvironment.getApplication(), 7));
        UpdateComponentHolder.instance.manager = new UpdateManager(fake);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // With is_all_unlocked never set, the banner view is added to adContainer, and the
        // immediate update flow is shown.
        assertEquals(1, activity.getBinding().adContainer.getChildCount());
        assertEquals(true, fake.isImmediateFlowVisible());
    }

    @Test
    public void sharedImageStartsANewLogoInTheEditor() throws Exception {
        // The shared file holds one byte. The test checks that the file is copied into the new
        // logo's folder under its own name, and that the logo is saved with an id above 0.
        java.io.File image = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "shared.png");
        java.nio.file.Files.write(image.toPath(), new byte[]{1});
        // READ_MEDIA_IMAGES is granted before launch so reading the shared URI is permitted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, android.net.Uri.fromFile(image));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, send).setup().get();
        Intent editor = awaitStarted(activity);
        LogoMaster logo = editor.getParcelableExtra("edit_template");
        assertEquals(MainActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(true, new java.io.File(logo.getLogoFolder(activity), "shared.png").exists());
        assertEquals(true, logo.getLogoId() > 0);
    }

    /**
     * Sends one single-pointer MotionEvent at (x, y) to the sticker view. down is the gesture's
     * start time, time is this event's time, and the meta state is 0.
     */
    private static void touch(RalneLiaActivity frames, long down, long time, int action, float x, float y) {
        frames.getBinding().stickerView.dispatchTouchEvent(MotionEvent.obtain(down, time, action, x, y, 0));
    }

    /**
     * Sends a two-pointer event to the sticker view, with the second pointer offset by (dx, dy)
     * from the first. The remaining obtain arguments are meta and button state 0, precision 1×1,
     * then device, edge flags, source and flags all 0.
     */
    private static void twoFingers(RalneLiaActivity frames, long down, long time, int action, float x, float y, float dx, float dy) {
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        // The second pointer gets id 1 so the two pointers are told apart.
        ids[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[0].x = x;
        at[0].y = y;
        at[1].x = x + dx;
        at[1].y = y + dy;
        frames.getBinding().stickerView.dispatchTouchEvent(MotionEvent.obtain(down, time, action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void menuOpensSettingsAndAPurchaseRemovesTheBanner() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The settings item opens SettingsActivity and the unlock item opens PurchaseActivity,
        // while the banner stays in adContainer because nothing is unlocked yet.
        shadowOf(activity).clickMenuItem(R.id.action_home_settings);
        assertEquals(com.privevel.winsome.baby.settings.SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.action_home_unlock);
        Intent purchase = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.privevel.winsome.baby.purchase.PurchaseActivity.class.getName(), purchase.getComponent().getClassName());
        assertEquals(1, activity.getBinding().adContainer.getChildCount());
        // is_all_unlocked is committed before an OK result with no data is delivered, and the
        // banner must then be gone. This means the result handling rereads the preference.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", 0).edit().putBoolean("is_all_unlocked", true).commit();
        shadowOf(activity).receiveResult(purchase, -1, null);
        assertEquals(0, activity.getBinding().adContainer.getChildCount());
    }

    @Test
    public void frameIsFetchedComposedWithThePickedPhotoAndOpensAsANewLogo() throws Exception {
        BackendServer.start();
        ShadowStatFs.registerStats("/", 100000, 100000, 100000);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        awaitFeed(activity);
        // The first frame section's nested list yields a BadgeHolder. Clicking its image fetches
        // the frame and then starts a picker, awaited with awaitStarted and answered with a
        // generated 40×40 PNG.
        Object row = first((RecyclerView) ((home.adapter.FrameHolder) first(activity.getBinding().rvFrames)).binding.recycler);
        ((View) ((home.adapter.BadgeHolder) row).binding.image).performClick();
        Intent picker = awaitStarted(activity);
        java.io.File photo = new java.io.File(activity.getCacheDir(), "photo.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(picker, -1, new Intent().setData(android.net.Uri.fromFile(photo)));
        // The picker result starts RalneLiaActivity. It is built from that intent and settled so
        // the frame's mask is its first sticker.
        Intent composer = shadowOf(activity).getNextStartedActivity();
        RalneLiaActivity frames = Robolectric.buildActivity(RalneLiaActivity.class, composer).setup().get();
        settle();
        app.sticker.StickerImageView mask = (app.sticker.StickerImageView) frames.getBinding().stickerView.stickers.get(0);
        // The image matrix is copied so the effect of later gestures can be measured against the
        // placed state.
        android.graphics.Matrix placed = new android.graphics.Matrix(mask.imageMatrix);
        float x = mask.getX() + mask.getWidth() / 2f, y = mask.getY() + mask.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        // Two 50 ms taps 150 ms apart at the mask's centre make a double tap, which must start a
        // picker with ACTION_PICK_IMAGES.
        touch(frames, t, t, MotionEvent.ACTION_DOWN, x, y);
        touch(frames, t, t + 50, MotionEvent.ACTION_UP, x, y);
        touch(frames, t + 150, t + 150, MotionEvent.ACTION_DOWN, x, y);
        touch(frames, t + 150, t + 200, MotionEvent.ACTION_UP, x, y);
        assertEquals(android.provider.MediaStore.ACTION_PICK_IMAGES, shadowOf(frames).getNextStartedActivity().getAction());
        // A one-finger drag from x to x + 80 in two 40 px steps moves the photo inside the mask.
        // The x translation must grow by 80, within half a pixel.
        touch(frames, t + 1000, t + 1000, MotionEvent.ACTION_DOWN, x, y);
        touch(frames, t + 1000, t + 1050, MotionEvent.ACTION_MOVE, x + 40, y);
        touch(frames, t + 1000, t + 1100, MotionEvent.ACTION_MOVE, x + 80, y);
        touch(frames, t + 1000, t + 1150, MotionEvent.ACTION_UP, x + 80, y);
        float[] before = new float[9], after = new float[9];
        placed.getValues(before);
        mask.imageMatrix.getValues(after);
        assertEquals(80f, after[android.graphics.Matrix.MTRANS_X] - before[android.graphics.Matrix.MTRANS_X], 0.5f);
        // With the baseline reset, a second pointer lands 40 px to the right and then moves to 80
        // px below. The distance changes from 40 to 80 and the direction turns by 90 degrees, so
        // the matrix must differ from the baseline.
        placed.set(mask.imageMatrix);
        touch(frames, t + 2000, t + 2000, MotionEvent.ACTION_DOWN, x, y);
        twoFingers(frames, t + 2000, t + 2050, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y, 40, 0);
        twoFingers(frames, t + 2000, t + 2100, MotionEvent.ACTION_MOVE, x, y, 40, 0);
        twoFingers(frames, t + 2000, t + 2150, MotionEvent.ACTION_MOVE, x, y, 0, 80);
        assertEquals(false, placed.equals(mask.imageMatrix));
        // A lift in swap mode with no sticker held swaps nothing.
        frames.getBinding().stickerView.swapMode = true;
        frames.getBinding().stickerView.handlingSticker = null;
        touch(frames, t + 3000, t + 3000, MotionEvent.ACTION_DOWN, x, y);
        touch(frames, t + 3000, t + 3050, MotionEvent.ACTION_UP, x, y);
        // The lift clears swapMode even though nothing was held.
        assertEquals(false, frames.getBinding().stickerView.swapMode);
        // Storage permissions are granted before the buttons are pressed. secondaryButton must
        // open PreviewActivity, and primaryButton must finish with a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(utils.AppUtils.storagePermissions());
        frames.getBinding().secondaryButton.performClick();
        assertEquals(com.privevel.winsome.baby.preview.PreviewActivity.class.getName(), awaitStarted(frames).getComponent().getClassName());
        frames.getBinding().primaryButton.performClick();
        // The result is set asynchronously, so the loop allows up to 100 settle rounds. Its
        // frame_background extra is the composed file's path.
        for (int i = 0; i < 100 && shadowOf(frames).getResultIntent() == null; i++) {
            settle();
        }
        String composed = shadowOf(frames).getResultIntent().getStringExtra("frame_background");
        // Handing that result back to HomeActivity starts the editor with a new logo. Its
        // background has the composed file's name and exists in the logo folder.
        shadowOf(activity).receiveResult(composer, -1, shadowOf(frames).getResultIntent());
        LogoMaster logo = awaitStarted(activity).getParcelableExtra("edit_template");
        assertEquals(new java.io.File(composed).getName(), logo.getBackgroundImage());
        assertEquals(true, new java.io.File(logo.getLogoFolder(activity), logo.getBackgroundImage()).exists());
    }
}
