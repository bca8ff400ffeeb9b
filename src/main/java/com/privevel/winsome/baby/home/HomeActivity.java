/*
 * Runs the home screen: onCreate inflates the views, wires the artwork, frame, template and
 * saved-logo lists, starts the feed request, seeds Room from the legacy database and fonts on IO
 * coroutines, then gathers ad consent and checks for an app update. Every screen result returns
 * through a HomeActivityHandler picked by a mode number; the same class also handles bottom
 * navigation and consent updates. A pick stores selectedType, frameItem and backgroundPath, which
 * later callbacks read before setBackgroundPath builds a LogoMaster, copies the image, inserts the
 * row and opens the editor. The unlock flag is read from shared preferences each time, gating ads
 * and pro items.
 */
package com.privevel.winsome.baby.home;

import static androidx.activity.result.PickVisualMediaRequestKt.PickVisualMediaRequest;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.lanrator.lib.constant.logo.bean.LogoMaster;
import com.liulishuo.okdownload.DownloadTask;
import com.privevel.winsome.baby.R;
import com.privevel.winsome.baby.activity.MainActivity;
import com.privevel.winsome.baby.database.DatabaseManager;
import com.privevel.winsome.baby.fonts.aws.FontViewModel;
import com.privevel.winsome.baby.home.model.FrameItem;
import com.privevel.winsome.baby.home.model.Home;
import com.privevel.winsome.baby.home.model.TemplateItem;
import com.privevel.winsome.baby.purchase.PurchaseActivity;
import com.privevel.winsome.baby.room.viewmodel.LogoCategoryViewModel;
import com.privevel.winsome.baby.room.viewmodel.LogoViewModel;
import com.privevel.winsome.baby.settings.SettingsActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.artwork.ContentAdapter;
import app.artwork.ExportTask;
import app.home.listeners.ConsentManager;
import app.home.listeners.ConsentUpdateListener;
import app.home.listeners.HomeActivityHandler;
import app.home.listeners.FullScreenAdCallback;
import app.home.listeners.HomeFeedCallback;
import app.home.listeners.InstalledFontsLoaderKt;
import app.home.listeners.InstallResultHandler;
import app.home.listeners.InterstitialLoadCallback;
import app.home.listeners.LogoDatabaseSeeder;
import app.home.listeners.LogoSaveCoroutine;
import app.home.listeners.ViewModelFactory;
import app.bridge.WrapperDelegate;
import app.ui.FileUtilsKt;
import com.privevel.winsome.baby.room.database.WinsomeDatabase;
import data.LogoRepository;
import base.TaskHost;
import home.adapter.HomeArtworkCallback;
import home.adapter.HomeFrameCallback;
import home.adapter.HomeTemplateCallback;
import home.adapter.LogoAdapter;
import home.adapter.SectionAdapter;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * The home screen: the feed's artwork, frame and template sections, the saved logos tab, and the
 * paths from a picked artwork, frame, template or photo into the editor.
 */
public final class HomeActivity extends TaskHost implements HomeArtworkCallback, HomeFrameCallback, HomeTemplateCallback {
    public static final int REQUEST_CODE = 1001;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Set in onCreate before anything else touches the views; every view access here assumes
     * onCreate has run.
     */
    public HomeBinding binding;
    /**
     * Null until an ad has loaded; showInterstitialAd skips while it is null, and refreshSelection
     * sets it back to null once everything is unlocked.
     */
    public InterstitialAd interstitialAd;
    /**
     * lateinit: set in onCreate before the consent request starts.
     */
    public ConsentManager consentManager;
    /**
     * A second ConsentManager, built in mode 1 by checkForUpdate and shared by the update checks
     * of onCreate and onResume.
     */
    public ConsentManager updateManager;
    /**
     * getAndSet(true) lets only the first caller that finds it false start MobileAds, so
     * initialize runs at most once for this activity.
     */
    public final AtomicBoolean mobileAdsInitialized = new AtomicBoolean(false);

    /**
     * What the next picked image is for: 3 an artwork or photo background, 4 a frame, 5 a saved
     * logo.
     */
    public int selectedType;
    public FrameItem frameItem;
    /**
     * Holds the artwork picked before a photo; setBackgroundPath reads the old value as the
     * artwork path before storing the new one, and "" means none was picked.
     */
    public String backgroundPath = "";
    public File cameraFile;
    /**
     * -1 means no artwork category; the value reaches the editor as artwork_category_position.
     */
    public int selectedCategory = -1;
    public boolean needsRefresh;
    public Uri sharedImageUri;
    /**
     * Id of the most recent template DownloadTask, or -1 before any template download has started.
     */
    public int downloadPosition = -1;

    public HomeViewModel homeViewModel;
    public LogoViewModel logoViewModel;
    public LogoCategoryViewModel logoCategoryViewModel;
    public FontViewModel fontViewModel;
    public SQLiteOpenHelper databaseManager;
    public LogoAdapter homeLogoAdapter;
    public SectionAdapter frameAdapter;
    public SectionAdapter templateAdapter;
    public ContentAdapter artworkAdapter;

    /**
     * All launchers are registered in field initializers, which run before the activity starts, as
     * registerForActivityResult requires; the second HomeActivityHandler argument (0 to 10)
     * selects which result branch handles each launcher.
     */
    public final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new HomeActivityHandler(this, 0));
    public final ActivityResultLauncher<PickVisualMediaRequest> pickerLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new HomeActivityHandler(this, 1));
    public final ActivityResultLauncher<Intent> cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new HomeActivityHandler(this, 2));
    public final ActivityResultLauncher<Intent> cropLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new HomeActivityHandler(this, 3));
    public final ActivityResultLauncher<Intent> artworkLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new HomeActivityHandler(this, 4));
    public final ActivityResultLauncher<Intent> templateLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new HomeActivityHandler(this, 5));
    public final ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new HomeActivityHandler(this, 6));
    public final ActivityResultLauncher<Intent> purchaseLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new HomeActivityHandler(this, 7));
    public final ActivityResultLauncher<Intent> editorLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new HomeActivityHandler(this, 8));
    /**
     * In-app updates start through an IntentSender, so this launcher takes an IntentSenderRequest
     * instead of an Intent.
     */
    public final ActivityResultLauncher<IntentSenderRequest> updateLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new HomeActivityHandler(this, 9));
    public final ActivityResultLauncher<Intent> shareLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new HomeActivityHandler(this, 10));

    public final HomeBinding getBinding() {
        return this.binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView and before any adapter or listener below
        // touches its views.
        this.binding = HomeBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        setSupportActionBar(this.binding.toolbar);

        // ViewModelProvider returns the same HomeViewModel across configuration changes, so a
        // rotation keeps the loaded feed.
        ViewModelProvider provider = new ViewModelProvider(this, new ViewModelFactory(0));
        this.homeViewModel = provider.get(HomeViewModel.class);
        // Must run before the font coroutine below, which reads fontViewModel.stateHolder;
        // otherwise that read would fail on a null view model.
        createDataModels();

        // The same SectionAdapter class serves both sections, with kind 0 for frames and 1 for
        // templates; this activity is both context and click callback.
        this.frameAdapter = new SectionAdapter(this, this, 0);
        this.templateAdapter = new SectionAdapter(this, this, 1);
        this.artworkAdapter = new ContentAdapter(this, this);
        this.binding.rvArtworks.setLayoutManager(new LinearLayoutManager(this));
        this.binding.rvArtworks.setAdapter(this.artworkAdapter);
        this.binding.rvFrames.setLayoutManager(new LinearLayoutManager(this));
        this.binding.rvFrames.setAdapter(this.frameAdapter);
        this.binding.rvTemplates.setLayoutManager(new LinearLayoutManager(this));
        this.binding.rvTemplates.setAdapter(this.templateAdapter);
        this.homeLogoAdapter = new LogoAdapter(this, this);
        // Saved logos show in a two-column grid.
        this.binding.rvLogos.setLayoutManager(new GridLayoutManager(this, 2));
        this.binding.rvLogos.setAdapter(this.homeLogoAdapter);

        // Mode 12 of the handler is used for consent and mode 11 for bottom navigation.
        this.binding.bottomNavigation.setOnItemSelectedListener(new HomeActivityHandler(this, 11));
        // Retry reruns loadHome, which hides the error block and shows the loading layer again.
        this.binding.btnRetry.setOnClickListener(v -> loadHome());
        // The observer is registered before loadHome starts the request, and LiveData hands the
        // last feed to a recreated activity without fetching again.
        this.homeViewModel.frameData.observe(this, value -> showHome((Home) value));
        loadHome();

        // legacy rows and fonts are copied into Room off the main thread; the seeder then
        // observes the logos of the category it ends with
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LogoDatabaseSeeder(this, null));
        // the legacy fonts are copied once: only while Room holds no installed fonts yet
        fontstore.FontStateHolder fonts = this.fontViewModel.stateHolder;
        // The installed-fonts query runs on IO, off the main thread; its result is tested only for
        // emptiness, and loadInstalledFonts is a suspend call given this coroutine's continuation,
        // while Unit ends the block at once.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) ->
                ((java.util.List<?>) com.bumptech.glide.d_2.m(fonts.database, true, false, new app.fonts.db.InstalledFontsQuery(fonts.adapterHolder, 1))).isEmpty()
                        ? InstalledFontsLoaderKt.loadInstalledFonts(this, continuation) : Unit.INSTANCE);

        // Mode 0 is the consent role; it is assigned here before onCreateOptionsMenu reads it to
        // decide whether the privacy row shows.
        this.consentManager = new ConsentManager(this, 0);
        this.consentManager.gatherConsent(this, new ConsentUpdateListener(new HomeActivityHandler(this, 12)));
        // the ads load once MobileAds has started (AdsInitListener), which waits for consent;
        // consent given earlier lets them start before this session's update arrives
        if (this.consentManager.canRequestAds() && !this.mobileAdsInitialized.getAndSet(true)) {
            com.google.android.gms.ads.MobileAds.initialize(this, new app.home.listeners.AdsInitListener(this));
        }
        // Creates updateManager, which onResume then reuses for its own check.
        checkForUpdate();
        // Covers an image shared while the activity was not running; later shares to a running
        // instance arrive through onNewIntent.
        handleIntent(getIntent());
    }

    /**
     * Room view models and the legacy database the seeder copies from.
     */
    public final void createDataModels() {
        Context context = getApplicationContext();
        // Building the helper does not open the file; SQLiteOpenHelper opens it, and runs onCreate
        // if needed, on the first database request.
        this.databaseManager = new DatabaseManager(context);
        WrapperDelegate categoryRepository = new WrapperDelegate(context);
        // Factory modes 1 and 2 build the category and logo view models; their repositories get
        // the application context, which outlives this activity.
        this.logoCategoryViewModel = new ViewModelProvider(this, new app.artwork.ViewModelFactory(1, categoryRepository)).get(LogoCategoryViewModel.class);
        this.logoViewModel = new ViewModelProvider(this, new app.artwork.ViewModelFactory(2, new LogoRepository(context, 16))).get(LogoViewModel.class);
        // the installed fonts' view model, built over the font service as the editor builds it
        com.google.android.gms.internal.ads.td fontService = new com.google.android.gms.internal.ads.td(5);
        fontService.g(getString(R.string.app_id_webservice));
        fontService.f(retrofit2.converter.gson.GsonConverterFactory.create());
        api.FontApi fontApi = fontService.h().n(api.FontApi.class);
        this.fontViewModel = new ViewModelProvider(this, new api.FontViewModelFactory(fontApi, new fontstore.FontStateHolder(context, 4), true)).get(FontViewModel.class);
    }

    public final void loadHome() {
        // The old error block is hidden and the loading layer shown before the request, so a retry
        // starts from a clean state.
        this.binding.layoutStatus.setVisibility(View.GONE);
        this.binding.loadingLayout.setVisibility(View.VISIBLE);
        // enqueue returns at once; the answer comes back through HomeFeedCallback and then, via
        // frameData, to showHome.
        this.homeViewModel.repository.loadHome().enqueue(new HomeFeedCallback(this.homeViewModel));
    }

    /**
     * Fills the three sections from the feed, or shows the answer's message with a retry button.
     */
    public final void showHome(Home home) {
        this.binding.loadingLayout.setVisibility(View.GONE);
        // Only item type 200 fills the sections. Any other code, such as 404, shows the answer's
        // message, and the sections keep whatever items they showed before.
        if (home.getItemType() != 200) {
            this.binding.tvStatus.setText(home.getMessage());
            this.binding.layoutStatus.setVisibility(View.VISIBLE);
            return;
        }
        this.binding.layoutStatus.setVisibility(View.GONE);
        // Each adapter gets its own ArrayList copy of the feed's list, and notifyDataSetChanged
        // redraws every row.
        this.artworkAdapter.items = new ArrayList(home.getArtworks());
        this.artworkAdapter.notifyDataSetChanged();
        this.frameAdapter.items = new ArrayList(home.getFrames());
        this.frameAdapter.notifyDataSetChanged();
        this.templateAdapter.items = new ArrayList(home.getTemplates());
        this.templateAdapter.notifyDataSetChanged();
    }

    public final boolean isAllUnlocked() {
        Context context = getApplicationContext();
        // The flag is read on every call, so an unlock saved elsewhere takes effect here at once;
        // a missing key counts as locked, and 0 is MODE_PRIVATE.
        return context.getSharedPreferences("app_preferences", 0).getBoolean("is_all_unlocked", false);
    }

    public final void loadInterstitialAd() {
        // Any exception thrown while starting the load is printed and dropped, leaving
        // interstitialAd as it was.
        try {
            AdRequest request = new AdRequest.Builder().build();
            InterstitialAd.load(this, getString(R.string.ad_unit_interstitial), request, new InterstitialLoadCallback(this, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A loaded interstitial shows when the user leaves for the editor; the next one is loaded
     * once it is dismissed (FullScreenAdCallback).
     */
    public final void showInterstitialAd() {
        // Nothing shows when no ad has loaded or everything is unlocked; the callback is set
        // before show so the dismissal is reported.
        if (this.interstitialAd != null && !isAllUnlocked()) {
            this.interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this, 0));
            this.interstitialAd.show(this);
        }
    }

    public final void loadBanner() {
        try {
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(getString(R.string.home_banner_unit));
            // The view is added before loadAd; refreshSelection removes everything in this
            // container once the app is unlocked.
            this.binding.adContainer.addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * In-app update: a pending update is resumed, an available one is started.
     */
    public final void checkForUpdate() {
        this.updateManager = new ConsentManager(this, 1);
        // onCreate passes mode 1 and onResume passes mode 0, both with the same manager and
        // updateLauncher.
        InstallResultHandler startHandler = new InstallResultHandler(this.updateManager, this.updateLauncher, 1);
        this.updateManager.checkForUpdate(startHandler);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.updateManager != null) {
            // Repeats the update check every time the screen returns to the foreground.
            this.updateManager.checkForUpdate(new InstallResultHandler(this.updateManager, this.updateLauncher, 0));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * An image shared to the app starts the new-logo path.
     */
    public final void handleIntent(Intent intent) {
        // Only ACTION_SEND with an image MIME type is handled: "image/png" passes, "text/plain" is
        // ignored, and a null type is checked before startsWith.
        if (intent != null && Intent.ACTION_SEND.equals(intent.getAction()) && intent.getType() != null && intent.getType().startsWith("image/")) {
            runOnUiThread(new app.tasks.TaskRunnable(this, 14, intent));
        }
    }

    /**
     * Storage access for a shared image: once granted, the kept image opens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // All three must hold: the storage request code, a shared image already kept in
        // sharedImageUri, and permission now granted; a Uri with no resolvable path opens nothing.
        if (requestCode == utils.AppUtils.STORAGE_REQUEST_CODE && this.sharedImageUri != null && utils.AppUtils.hasStoragePermission(this)) {
            String path = com.yalantis.ucrop.util.FileUtils.getPath(getApplicationContext(), this.sharedImageUri);
            if (path != null) {
                openImagePath(path);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        MenuItem privacy = menu.findItem(R.id.action_home_privacy);
        // Visibility is decided when the menu is built, and the row stays hidden while
        // consentManager is still null.
        privacy.setVisible(this.consentManager != null && this.consentManager.isPrivacyOptionsRequired());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Ids this class does not handle fall through to the default handling.
        return handleMenuItem(item.getItemId()) || super.onOptionsItemSelected(item);
    }

    /**
     * The bottom navigation's tabs and the options menu's rows.
     */
    public final boolean handleMenuItem(int itemId) {
        if (itemId == R.id.nav_home) {
            // The feed's error block is left as it is, so a failed feed still shows its message
            // when the user comes back to this tab.
            this.binding.homeContent.setVisibility(View.VISIBLE);
            this.binding.rvLogos.setVisibility(View.GONE);
            this.binding.layoutNoTemplate.setVisibility(View.GONE);
            return true;
        }
        if (itemId == R.id.nav_logos) {
            this.binding.homeContent.setVisibility(View.GONE);
            this.binding.layoutStatus.setVisibility(View.GONE);
            this.binding.rvLogos.setVisibility(View.VISIBLE);
            // The empty state is set from the adapter's count at the moment of switching; later
            // list changes update it through showLogos.
            this.binding.layoutNoTemplate.setVisibility(this.homeLogoAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            return true;
        }
        if (itemId == R.id.action_home_settings) {
            this.settingsLauncher.launch(new Intent(this, SettingsActivity.class));
            return true;
        }
        if (itemId == R.id.action_home_unlock) {
            this.purchaseLauncher.launch(new Intent(this, PurchaseActivity.class));
            return true;
        }
        if (itemId == R.id.action_home_privacy) {
            // The privacy form reports back through the same mode-12 listener as the consent
            // request in onCreate.
            this.consentManager.showPrivacyOptionsForm(this, new ConsentUpdateListener(new HomeActivityHandler(this, 12)));
            return true;
        }
        return false;
    }

    /**
     * The logos tab shows the saved logos; the empty state follows the list while that tab is on.
     */
    public final void showLogos(java.util.List logos) {
        // showProgress is cleared before the list is submitted, so the new rows are drawn without
        // the progress state.
        this.homeLogoAdapter.showProgress = false;
        this.homeLogoAdapter.submitList(logos);
        // The empty state is changed only while the logos tab is selected, so it never covers the
        // home feed; handleMenuItem sets it on switching.
        if (this.binding.bottomNavigation.getSelectedItemId() == R.id.nav_logos) {
            this.binding.layoutNoTemplate.setVisibility(logos.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    public final void clearPendingState() {
        // Resets the pending pick; backgroundPath goes back to "" rather than null because
        // setBackgroundPath passes it straight into an intent extra.
        this.selectedType = 0;
        this.frameItem = null;
        this.backgroundPath = "";
    }

    /**
     * A picked or shot photo goes through the crop before it becomes the background.
     */
    public final void applyImageUri(Uri uri) {
        // A time-stamped name gives each crop its own file in the cache directory; uCrop writes
        // the result there, and cropLauncher (mode 3) receives it.
        File output = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".png");
        Intent intent = com.yalantis.ucrop.UCrop.of(uri, Uri.fromFile(output)).getIntent(this);
        this.cropLauncher.launch(intent);
    }

    /**
     * The background of a new logo is ready: it is copied into a new logo folder and the logo row
     * is inserted (LogoInsertCoroutine); the editor then opens it, with the artwork picked before
     * the photo (mode 4) and the frame, when there are any. The editor opens saved logos only.
     */
    public final void setBackgroundPath(String path) {
        // The previous value is the artwork picked before this photo: if it was a.png and path is
        // b.png, artwork_path gets a.png and backgroundPath becomes b.png; with no earlier pick
        // the extra is "".
        String artworkPath = this.backgroundPath;
        this.backgroundPath = path;
        File image = new File(path);
        // The time-stamped name serves as both project name and folder name.
        String projectName = "Project_" + System.currentTimeMillis();
        LogoMaster master = new LogoMaster();
        master.setProjectName(projectName);
        master.setFolderName(projectName);
        // kept with the seeded "My Logo" category (the first row, folder my_logo)
        master.setCategoryId(1L);
        master.setParentFolder("my_logo");
        master.setBackgroundImage(image.getName());
        // Both dates hold the same value, the current time in milliseconds written as text.
        String now = String.valueOf(System.currentTimeMillis());
        master.setDateCreated(now);
        master.setDateModified(now);
        // The folder is asked for only after the folder name and parent folder are set on master.
        File folder = new File(master.getLogoFolder(getApplicationContext()));
        master.setBackgroundParent(folder.getAbsolutePath());
        try {
            FileUtilsKt.copyFile(image, new File(folder, image.getName()));
        } catch (java.io.IOException e) {
            e.printStackTrace();
            android.widget.Toast.makeText(getApplicationContext(), getString(R.string.image_not_fount), android.widget.Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("artwork_path", artworkPath);
        intent.putExtra("artwork_category_position", this.selectedCategory);
        // frame_item is added only when a frame was chosen before the photo.
        if (this.frameItem != null) {
            intent.putExtra("frame_item", this.frameItem);
        }
        // The insert step runs first on IO, and only then is the UI part posted, so the editor is
        // launched only after the insert has returned; edit_template carries the same master
        // object.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            new app.home.listeners.LogoInsertCoroutine(null, this, master).n(Unit.INSTANCE);
            runOnUiThread(() -> {
                intent.putExtra("edit_template", master);
                this.editorLauncher.launch(intent);
                // The interstitial is requested right after the editor launch, so it shows over
                // the move to the editor.
                showInterstitialAd();
            });
            return Unit.INSTANCE;
        });
    }

    public final void openImagePath(String path) {
        // Type 3 marks the image as an artwork or photo background before the logo is built.
        this.selectedType = 3;
        setBackgroundPath(path);
    }

    /**
     * A frame: a pro frame while locked opens the purchase screen; otherwise its image is
     * downloaded (once), the photo for its slot is picked, and the frame composer follows
     * (HomeActivityHandler mode 1).
     */
    public final void openFrame(FrameItem item) {
        // A pro frame while locked goes to the purchase screen and leaves the pending pick
        // unchanged.
        if (item.getPro() && !isAllUnlocked()) {
            this.purchaseLauncher.launch(new Intent(this, PurchaseActivity.class));
            return;
        }
        this.selectedType = 4;
        this.frameItem = item;
        // the frame composer reads the frame image from the storage folder, under its file name
        String original = item.getOriginal();
        // The file name is the part after the last '/': "frames/abc.png" gives "abc.png", and a
        // string with no '/' is used whole, since lastIndexOf returns -1.
        String name = original.substring(original.lastIndexOf('/') + 1);
        File dir = new File(FileUtilsKt.getStorageDir(this));
        // A frame image already on disk skips the download and goes straight to the photo picker.
        if (new File(dir, name).exists()) {
            this.pickerLauncher.launch(PickVisualMediaRequest(ImageOnly.INSTANCE));
            return;
        }
        downloads.Task.INSTANCE.setup(this);
        DownloadTask task = new DownloadTask.Builder(original, dir).setFilename(name).build();
        showProgressDialog(getString(R.string.template_downloading), null);
        task.enqueue(new task.Task() {
            @Override
            public void execute(task.TaskEvent event) {
                // Both outcomes close the progress dialog; after a failure only a toast shows, and
                // selectedType and frameItem stay set.
                hideProgressDialog();
                HomeActivity.this.pickerLauncher.launch(PickVisualMediaRequest(ImageOnly.INSTANCE));
            }

            @Override
            public void onFailure() {
                hideProgressDialog();
                android.widget.Toast.makeText(getApplicationContext(), getString(R.string.template_download_failed), android.widget.Toast.LENGTH_SHORT).show();
            }
        });
    }

    public final void applyFrame(FrameItem item) {
        openFrame(item);
    }

    /**
     * A template: a pro template while locked opens the purchase screen; otherwise its zip is
     * downloaded and unpacked (ExportTask kind 1), and the editor opens it.
     */
    public final void openTemplate(TemplateItem item) {
        if (item.getPro() && !isAllUnlocked()) {
            this.purchaseLauncher.launch(new Intent(this, PurchaseActivity.class));
            return;
        }
        // The zip's file name comes from the URL's last path segment; if there is none it falls
        // back, so id 7 gives "template_7.zip".
        String name = Uri.parse(item.getZip()).getLastPathSegment();
        if (name == null || name.isEmpty()) {
            name = "template_" + item.getId() + ".zip";
        }
        File dir = new File(FileUtilsKt.getServerTemplateDir(this));
        downloads.Task.INSTANCE.setup(this);
        // setPassIfAlreadyCompleted(false) makes OkDownload fetch the zip again even when a
        // completed file of that name is already there.
        DownloadTask task = new DownloadTask.Builder(item.getZip(), dir).setFilename(name).setPassIfAlreadyCompleted(false).build();
        // The task id is kept in downloadPosition before the task is enqueued.
        this.downloadPosition = task.getId();
        showProgressDialog(getString(R.string.template_downloading), null);
        // The progress dialog is already showing; ExportTask kind 1 receives the full path of the
        // zip.
        task.enqueue(new ExportTask(this, new File(dir, name).getAbsolutePath(), 1));
    }

    public final void applyTemplate(TemplateItem item) {
        openTemplate(item);
    }

    /**
     * A saved logo was tapped: the loading layer shows while the editor is prepared.
     */
    public final void showLogo(LogoMaster logo) {
        // The loading layer shows before TaskRunnable mode 15 runs for this logo.
        this.binding.loadingLayout.setVisibility(View.VISIBLE);
        runOnUiThread(new app.tasks.TaskRunnable(this, 15, logo));
    }

    public final void openLogo(LogoMaster logo) {
        // The same editor launch as a new logo, except that the row already exists, so only
        // edit_template is sent.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("edit_template", logo);
        this.editorLauncher.launch(intent);
        showInterstitialAd();
    }

    /**
     * Saves the duplicated logo (the caller runs this off the main thread).
     */
    public final Object saveLogoCopy(LogoMaster logo) {
        // Returns the coroutine step's own result to the caller, which runs it off the main
        // thread.
        return new LogoSaveCoroutine(null, this, logo).n(Unit.INSTANCE);
    }

    /**
     * After settings, a purchase or the editor: the ads follow the unlock flag and the sections
     * are redrawn (their pro badges read the flag).
     */
    public final void refreshSelection() {
        // needsRefresh is cleared first, so the refresh is marked done before the redraw.
        this.needsRefresh = false;
        if (isAllUnlocked()) {
            // Once unlocked, the banner views are removed and the loaded interstitial is dropped;
            // while still locked, ads are left as they are.
            this.binding.adContainer.removeAllViews();
            this.interstitialAd = null;
        }
        // All four lists are redrawn, since their pro badges read the unlock flag when they bind.
        this.artworkAdapter.notifyDataSetChanged();
        this.frameAdapter.notifyDataSetChanged();
        this.templateAdapter.notifyDataSetChanged();
        this.homeLogoAdapter.notifyDataSetChanged();
    }
}
