/*
 * Shows the store fonts for one language or one category in a paged grid with a footer adapter,
 * under a banner ad anchored at the bottom. The choice depends on which parcelable extra the
 * intent carries. onCreate reads the directory and order extras, builds the same FontApi client
 * and FontViewModel setup as the manager screen, and places a downloading row next to the list. It
 * then launches coroutines that run clearStoreFonts and fetch the matching fonts. Load-state
 * listeners on storeAdapter and an installed-fonts observer handle later updates, and the menu
 * exit returns EXTRA_INSTALLED when fontInstalled is set.
 */
package com.privevel.winsome.baby.fonts;

import okhttp3.OkHttpClient;

import lazy.SyncLazy;

import com.liulishuo.okdownload.DownloadTask;

import databinding.DetailsBinding;

import app.fonts.actions.CategoryFontsFetcherKt;
import app.fonts.actions.FontDetailsAction;
import app.fonts.actions.FontDetailsCallback;
import app.fonts.actions.LanguageFontsFetcherKt;
import app.fonts.actions.StoreAdapterSubmitterKt;
import paging.LoadStateHandler;
import kotlin.coroutines.Continuation;


import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import app.fonts.ui.FontsAdapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.internal.ads.td;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.privevel.winsome.baby.R;
import com.privevel.winsome.baby.fonts.aws.FontViewModel;
import com.privevel.winsome.baby.fonts.model.FontCategoriesItem;
import com.privevel.winsome.baby.fonts.model.FontLanguagesItem;
import com.privevel.winsome.baby.fonts.views.MyLayoutManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import base.TaskHost;

import com.google.android.material.color.MaterialColors;
import binding.FontItemBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.support.AppUtils;

import app.ui.FileUtilsKt;

import androidx.recyclerview.widget.ConcatAdapter;

import app.editor.IntentHelper;
import observers.ObserverAdapter;
import app.editor.ToolAdapter;

import fontstore.FontStateHolder;

import results.ResultCallback;

import coroutines.CoroutineLauncher;

import api.FontApi;
import api.FontViewModelFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class FontManagerDetailsActivity extends TaskHost {

    public static final int $stable = 0;
    public static final int defaultValue = 0;
    public DownloadTask helper;
    public File fontCacheDir;
    public File fontStoreDir;
    public boolean fontInstalled;

    public final ArrayList pendingItems;

    public final SyncLazy bindingLazy;
    /**
     * Taken from EXTRA_ITEM_ORDER; 0 when that extra is absent.
     */
    public long itemOrder;

    public FontLanguagesItem language;

    public FontCategoriesItem category;
    /**
     * Chooses the fetch in onCreate: true only when EXTRA_LANGUAGE is present and EXTRA_CATEGORY
     * is not.
     */
    public boolean byLanguage;

    public final ActivityResultLauncher resultLauncher;

    public FontViewModel viewModel;

    /**
     * Horizontal downloading row that onCreate inserts right after the list; kept here for later
     * access.
     */
    public FontItemBinding emptyBinding;

    /**
     * Paged font adapter placed first in the list's ConcatAdapter, with two load-state listeners
     * added in onCreate.
     */
    public FontsAdapter storeAdapter;

    public AlertDialog toolbarHelper;

    public FontManagerDetailsActivity() {
        FontDetailsAction binding = new FontDetailsAction(this, 1);
        this.bindingLazy = new SyncLazy(binding);
        this.pendingItems = new ArrayList<>();
        // Registered during construction, before the activity starts, as the Activity Result API
        // requires; results go to ResultCallback with argument 5.
        ActivityResultLauncher fragment = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ResultCallback(5, this)
        );
        this.resultLauncher = fragment;
    }

    /**
     * Every view lookup goes through this; FontDetailsAction with argument 1 provides the value.
     */
    public final DetailsBinding getBinding() {
        return (DetailsBinding) this.bindingLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Context context;
        super.onCreate(bundle);

        setContentView(getBinding().root);
        FileUtilsKt.registerBackCallback(this, new FontDetailsAction(this, 0));
        setSupportActionBar(getBinding().toolbar);
        String stringExtra = getIntent().getStringExtra("EXTRA_FONT_CACHE");
        this.fontCacheDir = new File(stringExtra);
        String stringExtra2 = getIntent().getStringExtra("EXTRA_FONT_STORE");
        this.fontStoreDir = new File(stringExtra2);
        this.itemOrder = getIntent().getLongExtra("EXTRA_ITEM_ORDER", 0L);
        if (getIntent().hasExtra("EXTRA_LANGUAGE")) {
            this.byLanguage = true;
            // From API 33 on, the extra is read through IntentHelper; earlier versions use the
            // untyped getParcelableExtra and a cast.
            this.language = Build.VERSION.SDK_INT >= 33 ? (FontLanguagesItem) IntentHelper.getLanguageExtra(getIntent()) : (FontLanguagesItem) getIntent().getParcelableExtra("EXTRA_LANGUAGE");
        }

        // This check comes after the language check, so when both extras are present the category
        // wins: byLanguage ends up false, and the category is what gets fetched.
        if (getIntent().hasExtra("EXTRA_CATEGORY")) {
            this.byLanguage = false;
            this.category = Build.VERSION.SDK_INT >= 33 ? (FontCategoriesItem) IntentHelper.getCategoryExtra(getIntent()) : (FontCategoriesItem) getIntent().getParcelableExtra("EXTRA_CATEGORY");
        }

        AppUtils.measureAdaptiveBanner(this);
        View view = getBinding().refreshLayout;
        // Sets the bottom padding of refreshLayout to 0 and keeps the other three sides.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), 0);

        ViewGroup root = getBinding().root;
        context = root.getContext();
        // Banner holder: a frame in the theme's surface color with the AdView pinned to its bottom
        // (gravity 80). The frame is added to the root at the bottom with full width and wrapped
        // height (-1, -2).
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setPadding(frameLayout.getPaddingLeft(), frameLayout.getPaddingTop(), frameLayout.getPaddingRight(), 0);
        frameLayout.setBackgroundColor(MaterialColors.getColor(frameLayout, com.privevel.winsome.baby.R.attr.colorSurface));
        BaseAdView adView = new AdView(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        layoutParams.gravity = 80;
        frameLayout.addView(adView, layoutParams);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(-1, -2);
        params.gravity = 80;
        root.addView(frameLayout, params);
        adView.setAdUnitId(getString(2131951653));
        if (Build.VERSION.SDK_INT >= 30) {
            WindowMetrics currentWindowMetrics = getWindowManager().getCurrentWindowMetrics();
            Rect bounds = currentWindowMetrics.getBounds();
            // During onCreate the container is usually not laid out yet and reports width 0; the
            // window width is used then. Example: 1080 px divided by density 2.75 gives 392 dp
            // after truncation, which is passed to the adaptive size.
            float x = getBinding().container.getWidth();
            if (x == 0.0f) {
                x = bounds.width();
            }

            AdSize currentOrientationAnchoredAdaptiveBannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (x / getResources().getDisplayMetrics().density));
            adView.setAdSize(currentOrientationAnchoredAdaptiveBannerAdSize);
        } else {
            // Below API 30, the display width in pixels is converted to dp the same way.
            AdSize currentOrientationAnchoredAdaptiveBannerAdSize2 = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density));
            adView.setAdSize(currentOrientationAnchoredAdaptiveBannerAdSize2);
        }

        Bundle bundle2 = new Bundle();
        // Sends collapsible=bottom to the AdMob adapter as a network extras bundle attached to the
        // ad request.
        bundle2.putString("collapsible", "bottom");
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle2);
        adView.loadAd(builder.build());
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
        }

        // Same client and API setup as the manager screen: 30-second timeouts, the web-service
        // string, Gson conversion, and a FontViewModelFactory over the resulting FontApi.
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
        // Uses the default-style key, so this activity's ViewModelStore keeps returning the same
        // FontViewModel instance.
        this.viewModel = (FontViewModel) itemBinding.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), FontViewModel.class);
        FontViewModel viewModel = this.viewModel;
        // The installed list is read without the null check FontManagerActivity performs on viewModel.
        LiveData liveData = viewModel.fontsLiveData;
        if (liveData != null) {
            FontDetailsCallback observer = new FontDetailsCallback(this, 0);
            // Installed-font updates reach FontDetailsCallback with argument 0 while this
            // activity's lifecycle is active.
            liveData.observe(this, new ObserverAdapter(observer, 3));
        }

        // Downloading row: inflated without a parent and made horizontal, with its action button
        // removed from layout and its title set to the downloading string. It is then inserted
        // directly after list in the root with full-size params and made visible.
        FontItemBinding binding = FontItemBinding.inflate(LayoutInflater.from(this), null);
        LinearLayout root2 = (LinearLayout) binding.root;
        root2.setOrientation(0);
        ((MaterialButton) binding.actionButton).setVisibility(8);
        ((MaterialTextView) binding.titleText).setText(R.string.template_downloading);
        this.emptyBinding = binding;
        this.getBinding().root.addView(root2, getBinding().root.indexOfChild(getBinding().list) + 1, new CoordinatorLayout.LayoutParams(-1, -1));
        root2.setVisibility(0);

        int gridColumnCount = FileUtilsKt.getGridColumnCount(this);
        FontDetailsCallback callback = new FontDetailsCallback(this, 1);
        this.storeAdapter = new FontsAdapter(callback);
        FontDetailsAction action = new FontDetailsAction(this, 2);
        ToolAdapter toolAdapter = new ToolAdapter(action);
        // The column count from getGridColumnCount is handed to MyLayoutManager.
        getBinding().list.setLayoutManager(new MyLayoutManager(gridColumnCount));
        RecyclerView recyclerView = getBinding().list;
        FontsAdapter fontsAdapter = this.storeAdapter;
        // ToolAdapter comes after the font adapter in the ConcatAdapter, so its rows appear below
        // the fonts; LoadStateHandler passes the font adapter's load-state changes to it.
        fontsAdapter.addLoadStateListener(new LoadStateHandler(4, toolAdapter));
        RecyclerView.Adapter[] recyclerAdapterArr = {fontsAdapter, toolAdapter};
        recyclerView.setAdapter(new ConcatAdapter(recyclerAdapterArr));
        FontsAdapter fontsAdapter2 = this.storeAdapter;
        // A second listener, FontDetailsCallback with argument 2, also receives every load-state
        // change of the font adapter.
        fontsAdapter2.addLoadStateListener(new FontDetailsCallback(this, 2));

        // These coroutines run in lifecycleScope and are cancelled when the activity is destroyed;
        // clearStoreFonts is launched before the fetch below.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, (scope, continuation) -> StoreAdapterSubmitterKt.clearStoreFonts(this, (Continuation) continuation), 3);

        // If the chosen language or category is null, the toolbar title stays unset and no fetch
        // is launched.
        if (this.byLanguage) {
            FontLanguagesItem language = this.language;
            if (language != null) {
                getBinding().toolbar.setTitle(language.getTitle());
                getBinding().toolbar.setSubtitle("Fonts");
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, (scope, continuation) -> LanguageFontsFetcherKt.fetchLanguageFonts(this, language, (Continuation) continuation), 3);
            }
        } else {
            FontCategoriesItem category = this.category;
            if (category != null) {
                getBinding().toolbar.setTitle(category.getTitle());
                getBinding().toolbar.setSubtitle("Fonts");
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, (scope, continuation) -> CategoryFontsFetcherKt.fetchCategoryFonts(this, category, (Continuation) continuation), 3);
            }
        }

        // Pull-to-refresh is switched off for this screen.
        getBinding().refreshLayout.setEnabled(false);
        FileUtilsKt.setWindowBlurRadius(this, 0.0f);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only this item id finishes the screen, with the result set first when fontInstalled is
        // true. Every item is reported as handled.
        if (menuItem.getItemId() == 16908332) {
            if (this.fontInstalled) {
                Intent intentPutExtra = new Intent().putExtra("EXTRA_INSTALLED", true);
                setResult(-1, intentPutExtra);
            }
            finish();
        }
        return true;
    }
}
