/*
 * Runs the font manager screen. It needs a font cache path and a font store path from the
 * launching intent, builds a FontApi client and a FontViewModel, and wires three views to that
 * view model's LiveData: the installed list, the category strip with its font grid, and an
 * add-from-device panel built on first use. onCreate must run first, because it sets the
 * directories, the view model and the adapters that installFont and showTab rely on. The bottom
 * navigation chooses the visible view through showTab. installFont copies a picked font into the
 * cache directory and then passes it to AppUtils.loadFontAsync.
 */
package com.privevel.winsome.baby.fonts;

import okhttp3.OkHttpClient;

import androidx.viewbinding.ViewBindings;

import collections.ArrayUtils;

import databinding.FontManagerViews;

import app.fonts.actions.FontGridSpanLookup;
import app.fonts.actions.FontItemClickHandler;
import app.fonts.actions.FontManagerBinding;
import app.fonts.actions.FontManagerClickListener;
import app.fonts.actions.FontManagerEventHandler;
import app.fonts.actions.FontManagerTask;

import shared.AppContext;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import app.fonts.ui.InstalledFontsAdapter;

import listutils.Lists;

import template.ContentAdapter;
import template.ContentAdapter2;

import app.support.AppUtils;
import app.support.TypefaceCache;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.td;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.privevel.winsome.baby.R;
import com.privevel.winsome.baby.fonts.aws.FontViewModel;
import com.privevel.winsome.baby.fonts.model.InstalledFontsItem;
import com.privevel.winsome.baby.fonts.model.Item;

import androidx.appcompat.app.ActionBar;
import base.TaskHost;

import support.ArtworkItemBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import app.ui2.StickerAddListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import fontstore.FontStateHolder;

import app.ui.FileUtilsKt;

import dragdrop.ItemTouchCallback;

import observers.ObserverAdapter;


import api.FontApi;
import api.FontViewModelFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import androidx.lifecycle.viewmodel.CreationExtras;

import lazy.SyncLazy;

public final class FontManagerActivity extends TaskHost {

    public static final int $stable = 0;
    public static final int defaultValue = 0;
    /**
     * Cache directory taken from EXTRA_FONT_CACHE in onCreate; installFont writes into it and
     * creates it when it does not exist yet.
     */
    public File fontCacheDir;

    public final ActivityResultLauncher fileLauncher;

    public final ActivityResultLauncher folderLauncher;
    /**
     * When true, leaving through the handled menu item returns an OK result with EXTRA_INSTALLED
     * set to true; when false, no result is set.
     */
    public boolean fontInstalled;

    public final SyncLazy bindingLazy;

    public FontViewModel viewModel;
    /**
     * Store directory taken from EXTRA_FONT_STORE and handed to InstalledFontsAdapter.
     */
    public File fontStoreDir;
    public boolean loading;
    /**
     * Bottom padding in pixels for both lists; onCreate adds the font_list_bottom_padding
     * dimension to whatever this already holds.
     */
    public int bottomInset;

    /**
     * Binding of the add-from-device panel; null until showTab first opens that tab, then reused
     * so the panel is inflated and added to the root only once.
     */
    public AppContext emptyViewBinding;

    /**
     * Attached to installedList in onCreate, with an ItemTouchCallback over the installed-fonts
     * adapter.
     */
    public ItemTouchHelper itemTouchHelper;

    public FontManagerActivity() {
        FontManagerBinding binding = new FontManagerBinding(this, 1);
        // Every view access in this class goes through getBinding(), which reads this holder;
        // FontManagerBinding with argument 1 supplies the value.
        this.bindingLazy = new SyncLazy(binding);

        // The Activity Result API rejects registration once the activity has started, so both
        // launchers are registered during construction; results go to FontManagerEventHandler with
        // argument 3 for this one and 4 for the next.
        ActivityResultLauncher fileLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new FontManagerEventHandler(this, 3)
        );
        this.fileLauncher = fileLauncher;

        ActivityResultLauncher folderLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new FontManagerEventHandler(this, 4)
        );
        this.folderLauncher = folderLauncher;
    }

    public final FontManagerViews getBinding() {
        return (FontManagerViews) this.bindingLazy.getValue();
    }

    /**
     * Copies the content at uri into fontCacheDir under fileName. Only if that copy succeeds does
     * it call AppUtils.loadFontAsync with the cache path and an ArtworkItemBinding that carries
     * fileName. A file of the same name is overwritten, because FileOutputStream truncates it.
     * fontCacheDir must already be set by onCreate.
     */
    public final void installFont(Uri uri, String fileName) {
        try {
            String str;
            File cachedFile;
            File file = this.fontCacheDir;
            // mkdirs also creates missing parent directories; its result is not checked, so a
            // failure shows up as an exception from FileOutputStream.
            if (!file.exists()) {
                File file3 = this.fontCacheDir;
                file3.mkdirs();
            }

            File file4 = this.fontCacheDir;
            cachedFile = new File(file4, fileName);
            InputStream inputStream = getContentResolver().openInputStream(uri);
            // openInputStream can return null for a provider; in that case nothing is copied and
            // no font load starts.
            if (inputStream != null) {
                // Copy the picked font into the cache directory; any failure drops the file.
                try {
                    FileOutputStream output = new FileOutputStream(cachedFile);
                    try {
                        byte[] buffer = new byte[4096];
                        while (true) {
                            // Example: a 10,000-byte font read in full chunks arrives as 4096,
                            // 4096 and 1808 bytes, then read returns -1 and the loop stops. A read
                            // of 0 bytes also ends the copy.
                            int read = inputStream.read(buffer);
                            if (read <= 0) break;
                            output.write(buffer, 0, read);
                        }
                        output.flush();
                    } catch (Throwable error) {
                        // Closes the output and attaches any close failure to the original error,
                        // then rethrows so the catch below handles it.
                        kotlin.io.CloseableKt.closeFinally(output, error);
                        throw error;
                    }
                    output.close();
                } catch (Exception e) {
                    // Any Exception from opening, copying or closing is printed, and cachedFile
                    // becomes null, which skips the font load. Throwables that are not Exceptions
                    // go on to the outer handler.
                    e.printStackTrace();
                    cachedFile = null;
                } finally {
                    // The input stream is closed on every path through the copy, whether it
                    // succeeds or fails.
                    inputStream.close();
                }
            } else {
                cachedFile = null;
            }

            if (cachedFile != null) {
                File file6 = this.fontCacheDir;
                str = file6.getAbsolutePath();
                AppUtils.loadFontAsync(this, cachedFile, str, null, new ArtworkItemBinding(fileName, 13, this));
            }
        } catch (Throwable thrown) {
            // Rethrows whatever escapes, including a checked IOException from openInputStream or
            // close, without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Switches between the three bottom-navigation tabs. It sets visibility (0 shows a view, 8
     * removes it from layout) and moves the app bar's lift-on-scroll target to the view now in
     * front. Any id other than the three tab ids leaves the screen unchanged.
     */
    public final void showTab(int itemId) {
        FrameLayout frameLayout;
        if (itemId == R.id.fontDownloaded) {
            getBinding().installedList.setVisibility(0);
            getBinding().categoriesList.setVisibility(8);
            getBinding().swipeRefresh.setVisibility(8);
            getBinding().appBar.setLiftOnScrollTargetViewId(getBinding().installedList.getId());
            AppContext viewBinding2 = this.emptyViewBinding;
            // The add panel exists only after the device tab has been opened once; before that
            // there is nothing to hide.
            if (viewBinding2 == null || (frameLayout = (FrameLayout) viewBinding2.root) == null) {
                return;
            }
            frameLayout.setVisibility(8);
            return;
        }

        if (itemId == R.id.fontFromDevice) {
            getBinding().installedList.setVisibility(8);
            getBinding().categoriesList.setVisibility(8);
            getBinding().swipeRefresh.setVisibility(8);
            AppContext viewBinding = this.emptyViewBinding;
            // Reuse path: the panel is already inflated and attached, so it only needs to be shown
            // again.
            if (viewBinding != null) {
                frameLayout = (FrameLayout) viewBinding.root;
                frameLayout.setVisibility(0);
                return;
            }

            View viewInflate = LayoutInflater.from(this).inflate(R.layout.font_manager_add, null, false);
            int i = R.id.font_add_button;
            // font_add_button and font_add_divider must both be present. i holds the id looked up
            // last, so the exception below names the first view that is missing.
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(viewInflate, R.id.font_add_button);
            if (materialButton != null) {
                i = R.id.font_add_divider;
                MaterialDivider materialDivider = (MaterialDivider) ViewBindings.findChildViewById(viewInflate, R.id.font_add_divider);
                if (materialDivider != null) {
                    FrameLayout frameLayout2 = (FrameLayout) viewInflate;
                    AppContext binding = new AppContext(frameLayout2, materialButton);
                    // A clickable, focusable panel takes the touches itself, so they do not reach
                    // the lists laid out beneath it in the same root.
                    frameLayout2.setClickable(true);
                    frameLayout2.setFocusable(true);
                    this.emptyViewBinding = binding;
                    // Copies the installed list's layout params, so the panel takes the same place
                    // in the root as that list.
                    frameLayout2.setLayoutParams(getBinding().installedList.getLayoutParams());
                    materialButton.setOnClickListener(new FontManagerClickListener(0, this));
                    getBinding().root.addView(frameLayout2);
                    getBinding().appBar.setLiftOnScrollTargetViewId(frameLayout2.getId());
                    return;
                }
            }

            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
        }

        if (itemId != R.id.fontHome) {
            return;
        }

        // Home tab: the category strip and the swipe-refresh container are shown, and the font
        // grid becomes the lift target.
        getBinding().installedList.setVisibility(8);
        getBinding().categoriesList.setVisibility(0);
        getBinding().swipeRefresh.setVisibility(0);
        getBinding().appBar.setLiftOnScrollTargetViewId(getBinding().fontsGrid.getId());
        AppContext viewBinding3 = this.emptyViewBinding;
        if (viewBinding3 == null || (frameLayout = (FrameLayout) viewBinding3.root) == null) {
            return;
        }
        frameLayout.setVisibility(8);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Back presses go to FontManagerBinding with argument 0 instead of the default handling.
        FileUtilsKt.registerBackCallback(this, new FontManagerBinding(this, 0));
        // Both directory extras are required. Without either one, the screen shows a short toast
        // and removes its task before touching any views.
        if (!getIntent().hasExtra("EXTRA_FONT_CACHE") || !getIntent().hasExtra("EXTRA_FONT_STORE")) {
            Toast.makeText(getApplicationContext(), "Please configure font directory", 0).show();
            finishAndRemoveTask();
            return;
        }

        String stringExtra = getIntent().getStringExtra("EXTRA_FONT_CACHE");
        this.fontCacheDir = new File(stringExtra);
        String stringExtra2 = getIntent().getStringExtra("EXTRA_FONT_STORE");
        this.fontStoreDir = new File(stringExtra2);

        setContentView(getBinding().root);
        FileUtilsKt.setWindowBlurRadius(this, 0.0f);
        setSupportActionBar(getBinding().toolbar);
        AppUtils.measureAdaptiveBanner(this);
        // Example: with bottomInset at 0 and a dimension of 96 px, both lists below get 96 px of
        // bottom padding and keep their other paddings.
        this.bottomInset += getResources().getDimensionPixelSize(R.dimen.font_list_bottom_padding);
        View view = getBinding().installedList;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), this.bottomInset);
        View view2 = getBinding().fontsGrid;
        view2.setPadding(view2.getPaddingLeft(), view2.getPaddingTop(), view2.getPaddingRight(), this.bottomInset);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
        }

        getBinding().bottomNavigation.setOnItemReselectedListener(new FontManagerEventHandler(this, 1));
        getBinding().bottomNavigation.setOnItemSelectedListener(new FontManagerEventHandler(this, 2));

        // HTTP client with 30-second connect, read and write timeouts. The td object receives the
        // web-service string, this client and a Gson converter factory, and its
        // h().n(FontApi.class) call yields the FontApi that the view model factory uses.
        String string = getString(R.string.app_id_webservice);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        clientBuilder.connectTimeout(30, timeUnit);
        clientBuilder.readTimeout(30, timeUnit);
        clientBuilder.writeTimeout(30, timeUnit);
        OkHttpClient clientFactory = clientBuilder.build();
        td apiBuilder = new td(5);
        apiBuilder.g(string);
        apiBuilder.x = clientFactory;
        apiBuilder.f(GsonConverterFactory.create());
        Object objN = apiBuilder.h().n(FontApi.class);
        FontApi fontApi = (FontApi) objN;
        Context applicationContext = getApplicationContext();
        FontViewModelFactory fontRepository = new FontViewModelFactory(fontApi, new FontStateHolder(applicationContext, 4), true);
        ViewModelStore viewModelStore = getViewModelStore();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        ViewModelProvider itemBinding = new ViewModelProvider(viewModelStore, fontRepository, defaultViewModelCreationExtras);
        KClass clsOrCreateKotlinClass = Reflection.getOrCreateKotlinClass(FontViewModel.class);
        String canonicalName = clsOrCreateKotlinClass.getSimpleName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key repeats the prefix that the default ViewModelProvider.get uses. As a result,
        // this activity's ViewModelStore hands back the same FontViewModel for as long as the
        // store lives, rather than a new one on each onCreate.
        this.viewModel = (FontViewModel) itemBinding.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), FontViewModel.class);
        getBinding().installedList.setLayoutManager(new LinearLayoutManager(this, 1, false));
        InstalledFontsAdapter installedFontsAdapter = new InstalledFontsAdapter(new TypefaceCache(), this.fontStoreDir, new AppContext(23, this));
        RecyclerView recyclerView = getBinding().installedList;
        // Seeds the installed list with one placeholder entry (empty Item, id -1, type -1), so the
        // adapter has content before fontsLiveData delivers.
        InstalledFontsItem[] installedFontsItemArr = new InstalledFontsItem[1];
        List listSingletonList = Lists.singletonList(new Item("", ""));
        InstalledFontsItem installedFontsItem = new InstalledFontsItem(listSingletonList, "", false);
        installedFontsItem.setItemId(-1L);
        installedFontsItem.setItemType(-1);
        installedFontsItemArr[0] = installedFontsItem;
        installedFontsAdapter.updateItems(ArrayUtils.asList(installedFontsItemArr));
        recyclerView.setAdapter(installedFontsAdapter);
        ItemTouchCallback itemTouchCallback = new ItemTouchCallback(installedFontsAdapter);
        // ItemTouchCallback handles drag and swipe on installedList and works on the same adapter
        // instance that the list shows.
        this.itemTouchHelper = new ItemTouchHelper(itemTouchCallback);
        ItemTouchHelper itemTouchHelper = this.itemTouchHelper;
        itemTouchHelper.attachToRecyclerView(getBinding().installedList);

        FontViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            LiveData liveData = viewModel.fontsLiveData;
            if (liveData != null) {
                FontManagerTask task = new FontManagerTask(this, 2, installedFontsAdapter);
                // Observers are tied to this activity's lifecycle. Fonts go to the installed
                // adapter, languages to the horizontal strip and categories to the grid adapter;
                // each observer is attached only when the view model and its LiveData are
                // non-null.
                liveData.observe(this, new ObserverAdapter(task, 2));
            }
        }

        int gridColumnCount = FileUtilsKt.getGridColumnCount(this);
        ContentAdapter contentAdapter = new ContentAdapter(new FontItemClickHandler(this, 1));
        RecyclerView recyclerView2 = getBinding().fontsGrid;
        // The column count comes from getGridColumnCount, and FontGridSpanLookup gets the grid
        // adapter and the same count to decide each item's span.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, gridColumnCount);
        gridLayoutManager.setSpanSizeLookup(new FontGridSpanLookup(contentAdapter, gridColumnCount));
        recyclerView2.setLayoutManager(gridLayoutManager);
        getBinding().fontsGrid.setAdapter(contentAdapter);
        ContentAdapter2 contentAdapter2 = new ContentAdapter2(new FontItemClickHandler(this, 0));
        // Horizontal list (orientation 0) for the strip fed by languagesLiveData.
        getBinding().categoriesList.setLayoutManager(new LinearLayoutManager(this, 0, false));
        getBinding().categoriesList.setAdapter(contentAdapter2);

        FontViewModel viewModel2 = this.viewModel;
        if (viewModel2 != null) {
            LiveData liveData2 = viewModel2.languagesLiveData;
            if (liveData2 != null) {
                FontManagerTask task = new FontManagerTask(this, 0, contentAdapter2);
                liveData2.observe(this, new ObserverAdapter(task, 2));
            }
        }

        FontViewModel viewModel3 = this.viewModel;
        if (viewModel3 != null) {
            LiveData liveData3 = viewModel3.categoriesLiveData;
            if (liveData3 != null) {
                FontManagerTask task = new FontManagerTask(contentAdapter, this);
                liveData3.observe(this, new ObserverAdapter(task, 2));
            }
        }

        FontViewModel viewModel4 = this.viewModel;

        if (viewModel4 != null) {
            // Starts the font request asynchronously; StickerAddListener with argument 22 receives
            // the response together with the view model.
            viewModel4.repository.getFonts().enqueue(new StickerAddListener(22, viewModel4));
        }

        getBinding().swipeRefresh.setOnRefreshListener(new FontManagerEventHandler(this, 0));
        // Setting the selected item routes the first tab through the selection listener registered
        // above, so the home tab is the one shown on open.
        getBinding().bottomNavigation.setSelectedItemId(R.id.fontHome);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only this item id finishes the screen, and the result is set before finish so the caller
        // receives it. Every item, this one or not, is reported as handled.
        if (menuItem.getItemId() == 16908332) {
            if (this.fontInstalled) {
                Intent intentPutExtra = new Intent().putExtra("EXTRA_INSTALLED", true);
                setResult(-1, intentPutExtra);
            }
            finish();
        }

        return true;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unchanged; the
        // RuntimeException return type is never produced and only lets callers write throw
        // sneakyThrow(x).
        throw (T) thrown;
    }
}
