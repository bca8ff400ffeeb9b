package com.privevel.winsome.baby.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lanrator.lib.constant.logo.bean.LogoMaster;
import com.privevel.winsome.baby.R;
import com.privevel.winsome.baby.activity.MainActivity;
import com.privevel.winsome.baby.frames.RalneLiaActivity;
import com.privevel.winsome.baby.room.database.WinsomeDatabase;
import com.privevel.winsome.baby.room.viewmodel.LogoViewModel;
import com.privevel.winsome.baby.home.model.Home;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import appupdate.UpdateComponent;
import appupdate.UpdateComponentHolder;
import appupdate.UpdateManager;
import data.LogoRepository;
import inject.ContextModule;
import home.adapter.LogoViewHolder;

import stubs.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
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

    private static void awaitLogos(HomeActivity activity, int count) throws InterruptedException {
        for (int i = 0; i < 200 && activity.homeLogoAdapter.getItemCount() != count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, activity.homeLogoAdapter.getItemCount());
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Intent awaitStarted(HomeActivity activity) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    private static LogoViewHolder firstLogo(HomeActivity activity) {
        View list = activity.getBinding().rvLogos;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return (LogoViewHolder) activity.getBinding().rvLogos.findViewHolderForAdapterPosition(0);
    }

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
        assertEquals(200, awaitFeed(activity).getItemType());
        assertEquals(1, activity.artworkAdapter.items instanceof java.util.List ? ((java.util.List) activity.artworkAdapter.items).size() : -1);
        assertEquals(1, activity.frameAdapter.getItemCount());
        assertEquals(1, activity.templateAdapter.getItemCount());
        assertEquals(View.GONE, activity.getBinding().layoutStatus.getVisibility());
    }

    @Test
    public void serverErrorShowsTheMessageAndRetry() throws Exception {
        BackendServer.start();
        BackendServer.failWith("app/home", 500);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(500, awaitFeed(activity).getItemType());
        assertEquals(View.VISIBLE, activity.getBinding().layoutStatus.getVisibility());
        assertEquals("Error\nInternal Server Error. Please try later", activity.getBinding().tvStatus.getText().toString());
        assertEquals(0, activity.frameAdapter.getItemCount());
    }

    @Test
    public void savedLogoShowsOpensInTheEditorDuplicatesAndDeletes() throws Exception {
        LogoMaster logo = new LogoMaster();
        logo.setCategoryId(1);
        logo.setProjectName("Mine");
        logo.setFolderName("Mine");
        logo.setThumb("thumb.png");
        new LogoViewModel(new LogoRepository(RuntimeEnvironment.getApplication(), 16)).insertLogo(logo);
        RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", 0).edit().putBoolean("is_all_unlocked", true).commit();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(0, activity.getBinding().adContainer.getChildCount());
        activity.getBinding().bottomNavigation.setSelectedItemId(2131361865);
        awaitLogos(activity, 1);
        assertEquals(View.VISIBLE, activity.getBinding().rvLogos.getVisibility());

        ((View) firstLogo(activity).binding.w).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("Mine", ((LogoMaster) editor.getParcelableExtra("edit_template")).getProjectName());

        ((View) firstLogo(activity).binding.x).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_logo_duplicate).performClick();
        awaitLogos(activity, 2);
        ((View) firstLogo(activity).binding.x).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_logo_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        awaitLogos(activity, 1);
    }

    @Test
    public void templateIsDownloadedUnzippedAndOpenedInTheEditor() throws Exception {
        BackendServer.start();
        ShadowStatFs.registerStats("/", 100000, 100000, 100000); // the host's free space (okdownload checks it)
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.openTemplate(awaitFeed(activity).getTemplates().get(0).getItems().get(0));
        Intent editor = awaitStarted(activity);
        LogoMaster logo = editor.getParcelableExtra("edit_template");
        assertEquals(MainActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(true, new java.io.File(logo.getLogoFolder(activity), "items.json").exists());
    }

    @Test
    public void consentLetsTheBannerLoadWhileLockedAndAnAvailableUpdateStarts() throws Exception {
        FakeAppUpdateManager fake = new FakeAppUpdateManager(RuntimeEnvironment.getApplication());
        fake.setUpdateAvailable(2);
        UpdateComponentHolder.instance = new UpdateComponent(new ContextModule(RuntimeEnvironment.getApplication(), 7));
        UpdateComponentHolder.instance.manager = new UpdateManager(fake);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.getBinding().adContainer.getChildCount());
        assertEquals(true, fake.isImmediateFlowVisible());
    }

    @Test
    public void sharedImageStartsANewLogoInTheEditor() throws Exception {
        java.io.File image = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "shared.png");
        java.nio.file.Files.write(image.toPath(), new byte[]{1});
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, android.net.Uri.fromFile(image));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, send).setup().get();
        Intent editor = awaitStarted(activity);
        LogoMaster logo = editor.getParcelableExtra("edit_template");
        assertEquals(MainActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(true, new java.io.File(logo.getLogoFolder(activity), "shared.png").exists());
        assertEquals(true, logo.getLogoId() > 0);
    }

    @Test
    public void frameIsFetchedComposedWithThePickedPhotoAndOpensAsANewLogo() throws Exception {
        BackendServer.start();
        ShadowStatFs.registerStats("/", 100000, 100000, 100000);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.openFrame(awaitFeed(activity).getFrames().get(0).getItems().get(0));
        Intent picker = awaitStarted(activity);
        java.io.File photo = new java.io.File(activity.getCacheDir(), "photo.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(picker, -1, new Intent().setData(android.net.Uri.fromFile(photo)));
        Intent composer = shadowOf(activity).getNextStartedActivity();
        RalneLiaActivity frames = Robolectric.buildActivity(RalneLiaActivity.class, composer).setup().get();
        settle();
        frames.getBinding().primaryButton.performClick();
        for (int i = 0; i < 100 && shadowOf(frames).getResultIntent() == null; i++) {
            settle();
        }
        String composed = shadowOf(frames).getResultIntent().getStringExtra("frame_background");
        shadowOf(activity).receiveResult(composer, -1, shadowOf(frames).getResultIntent());
        LogoMaster logo = awaitStarted(activity).getParcelableExtra("edit_template");
        assertEquals(new java.io.File(composed).getName(), logo.getBackgroundImage());
        assertEquals(true, new java.io.File(logo.getLogoFolder(activity), logo.getBackgroundImage()).exists());
    }
}
