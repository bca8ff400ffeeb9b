/*
 * Shows artwork categories in a tabbed pager. onCreate builds an HTTP client with 30-second
 * timeouts, turns it into an ArtworkApi, gets an ArtworkViewModel holding that API, and wires up
 * the toolbar, the pager, the purchase overlay and the tabs. It then calls loadArtworkList. That
 * method first publishes any cached artwork.json list, then enqueues the category request. The
 * request's callback receives the view model, the cache file and a shared Flag that records
 * whether the cache held entries. viewModel must be assigned before loadArtworkList runs, because
 * that method does nothing while it is null.
 */
package com.privevel.winsome.baby.artwork;

import okhttp3.OkHttpClient;
import stubs.LocalBackend;

import base.TaskHost;

import app.artwork.ArtworkApi;
import app.artwork.ArtworkPageChangeListener;
import app.artwork.ArtworkViewBinder;
import app.artwork.BindingProvider;
import app.artwork.CategoryResultListener;
import app.artwork.ContentAdapter;
import app.artwork.PurchaseClickListener;
import app.artwork.StrokeWidthApplier;
import app.artwork.ViewModelFactory;

import app.checks.Flag;
import app.runtime.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import retrofit2.Call;

import app.bridge.MultiRoleHolder;
import app.ui.FileUtilsKt;

import app.list.ArtworkListCallback;

import databinding.ArtworkBinding;

import androidx.lifecycle.ViewModelProvider;

import app.lazy.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;

import retrofit2.converter.gson.GsonConverterFactory;

import androidx.appcompat.app.ActionBar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelStore;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.ads.td;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.io.File;
import java.util.concurrent.TimeUnit;

public final class ArtworkActivity extends TaskHost implements BindingProvider {
    public static final int DEFAULT_CATEGORY_ID = 0;
    public ArtworkViewModel viewModel;
    public ContentAdapter artworkViewPagerAdapter;
    public int downloadTaskId = -1;
    /**
     * Stays -1 unless the launching intent carries artwork_category_id.
     */
    public int categoryId = -1;
    public String storagePath;
    /**
     * Read from the launching intent, defaulting to -1, and handed back to the caller when Up is
     * pressed.
     */
    public int categoryPosition = -1;
    /**
     * Registered in a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CategoryResultListener(this));
    public final Lazy binding$delegate = new Lazy(new ArtworkViewBinder(this, 0));

    public final ArtworkBinding getBinding() {
        return (ArtworkBinding) this.binding$delegate.getValue();
    }

    /**
     * Replaces the view model's LiveData, fills it from the cache when possible, enqueues the
     * network request and only then attaches the observer. LiveData delivers its latest value to a
     * newly active observer, so the observer gets the cached list first and later whatever the
     * callback posts.
     */
    public final void loadArtworkList() {
        ArtworkViewModel artworkViewModel = this.viewModel;
        if (artworkViewModel != null) {
            // Each call creates a new instance, so observers of an earlier LiveData get nothing
            // further.
            artworkViewModel.artworks = new MutableLiveData<>();
            try {
                File file = new File(FileUtilsKt.getJsonDir(this), "artwork.json");
                // Set true only when the cache parses to a non-empty list; the enqueued callback
                // receives this same object.
                Flag param = new Flag();
                if (file.exists()) {
                    try {
                        // A read or parse failure lands in the inner catch, which marks the cache
                        // unusable but still lets the network request go ahead.
                        ArtworkCategoryList param2 = (ArtworkCategoryList) new Gson().fromJson(FileUtilsKt.readTrimmedText(file), ArtworkCategoryList.class);
                        if (param2 != null) {
                            // Example: a cached file with 3 categories sets the flag true, while a
                            // cached [] sets it false even though the empty list is still
                            // published.
                            param.value = !param2.isEmpty();
                            param2.setItemType(200);
                            param2.setMessage("Loading data ...");
                            artworkViewModel.artworks.setValue(param2);
                        }
                    } catch (Exception e) {
                        param.value = false;
                        e.printStackTrace();
                    }
                }
                // Runs whether or not a cache existed, so cached data shows first and this request
                // then refreshes it. A null Call skips the request, but the observer is still
                // attached.
                Call param3 = artworkViewModel.repository.getArtworkCategories();
                if (param3 != null) {
                    param3.enqueue(new MultiRoleHolder(artworkViewModel, file, param, 9));
                }
            } catch (Exception e2) {
                // An exception outside the inner parse, including one from building or enqueuing
                // the request, publishes a list with item type 401 and the network error message,
                // replacing anything published from the cache.
                ArtworkCategoryList errorList = new ArtworkCategoryList();
                errorList.setItemType(401);
                errorList.setMessage("Network error!\nPlease check your internet connection.");
                artworkViewModel.artworks.setValue(errorList);
            }
            MutableLiveData<ArtworkCategoryList> liveData = artworkViewModel.artworks;
            if (liveData != null) {
                ArtworkListCallback callback = new ArtworkListCallback(2, this);
                liveData.observe(this, callback);
            }
        }
    }

    /**
     * viewModel, categoryId, categoryPosition and storagePath are all set before the final
     * loadArtworkList call.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.connectTimeout(30, unit);
        clientBuilder.readTimeout(30, unit);
        clientBuilder.writeTimeout(30, unit);
        OkHttpClient clientConfig = LocalBackend.attach(clientBuilder).build();
        td retrofitBuilder = new td(5);
        retrofitBuilder.g("https://api.example/app/");
        retrofitBuilder.x = clientConfig;
        retrofitBuilder.f(GsonConverterFactory.create());
        Object create = retrofitBuilder.h().n(ArtworkApi.class);
        Intrinsics.checkNotNullExpressionValue("create(...)", create);
        ArtworkApi artworkApi = (ArtworkApi) create;
        ViewModelFactory viewModelFactory = new ViewModelFactory(0, artworkApi);
        ViewModelStore viewModelStore = getViewModelStore();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter("store", viewModelStore);
        Intrinsics.checkNotNullParameter("defaultCreationExtras", defaultViewModelCreationExtras);
        // Going through the activity's ViewModelStore means a configuration change returns the
        // existing ArtworkViewModel and its LiveData instead of building new ones.
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, viewModelFactory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(ArtworkViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        // A null qualified name means a local or anonymous class, which cannot form the lookup key
        // below.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Same key the default ViewModelProvider lookup uses
        this.viewModel = (ArtworkViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), ArtworkViewModel.class);
        FileUtilsKt.registerBackCallback(this, new ArtworkViewBinder(this, 1));
        if (getIntent().hasExtra("artwork_category_id")) {
            this.categoryId = getIntent().getIntExtra("artwork_category_id", -1);
        }
        this.categoryPosition = getIntent().getIntExtra("artwork_category_position", -1);
        this.storagePath = FileUtilsKt.getArtworksDir(this);
        setSupportActionBar(getBinding().toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.show();
        }
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue("getApplicationContext(...)", applicationContext);
        this.artworkViewPagerAdapter = new ContentAdapter(applicationContext, this);
        getBinding().viewPagerArtworks.setAdapter(this.artworkViewPagerAdapter);
        View lockOverlay = getBinding().layoutPurchase;
        Context applicationContext2 = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue("getApplicationContext(...)", applicationContext2);
        // Reads is_all_unlocked from the private app_preferences store: true hides the purchase
        // overlay (8 is View.GONE), and false or missing shows it (0 is View.VISIBLE). It is read
        // only here, so a later change shows up only when onCreate runs again.
        lockOverlay.setVisibility(applicationContext2.getSharedPreferences("app_preferences", 0).getBoolean("is_all_unlocked", false) ? 8 : 0);
        ViewPager2 viewPager = getBinding().viewPagerArtworks;
        ArtworkPageChangeListener artworkPageChangeListener = new ArtworkPageChangeListener(this);
        viewPager.registerOnPageChangeCallback(artworkPageChangeListener);
        getBinding().btnPurchase.setOnClickListener(new PurchaseClickListener(this, 0));
        FileUtilsKt.setRoundedViewBackground(getBinding().tabLayout, FileUtilsKt.dpToPx(this, 3));
        TabLayout tabLayout = getBinding().tabLayout;
        StrokeWidthApplier strokeWidthApplier = new StrokeWidthApplier(this, 0);
        tabLayout.addOnTabSelectedListener(strokeWidthApplier);
        this.loadArtworkList();
        FileUtilsKt.setWindowBlurRadius(this, 0.0f);
    }

    /**
     * Up puts categoryPosition under artwork_category_position with result code -1 (RESULT_OK) and
     * finishes. The method returns true for every item, including items it does not act on.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter("item", menuItem);
        if (menuItem.getItemId() == android.R.id.home) {
            String extraKey = "artwork_category_position";
            int itemCount = this.categoryPosition;
            Intent intent = new Intent();
            intent.putExtra(extraKey, itemCount);
            setResult(-1, intent);
            finish();
        }
        return true;
    }
}
