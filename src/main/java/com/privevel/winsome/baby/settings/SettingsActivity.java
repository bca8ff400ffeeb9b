/*
 * Settings screen that lists its entries in a vertical RecyclerView through MenuAdapter, under a
 * toolbar with an up arrow and no title. Unlike the other screens here, it extends
 * AppCompatActivity directly. A callback from ActivitySettingsInflater with index 0 is registered
 * for back handling, and the same class with index 1 builds the binding. The toolbar item with the
 * fixed id sets RESULT_OK and finishes.
 */
package com.privevel.winsome.baby.settings;

import lazyinit.LazyDelegate;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.FileUtilsKt;

import app.settings.ActivitySettingsInflater;

import app.databinding.SettingsActivityBinding;

import app.menu.MenuAdapter;

import runtime.Intrinsics;

import results.ResultCallback;

public final class SettingsActivity extends AppCompatActivity {

    public final LazyDelegate binding$delegate = new LazyDelegate(new ActivitySettingsInflater(this, 1));
    public static final int DEFAULT_VALUE = 0;
    /**
     * Registered as a field so it exists before the activity starts.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ResultCallback(25, this)
    );

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        FileUtilsKt.registerBackCallback(this, new ActivitySettingsInflater(this, 0));
        setSupportActionBar(getBinding().toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayShowTitleEnabled(false);
        }
        getApplicationContext();
        // LinearLayoutManager(this) lays the list out vertically and not reversed.
        getBinding().recyclerView.setLayoutManager(
                new LinearLayoutManager(this)
        );
        getBinding().recyclerView.setAdapter(
                new MenuAdapter(getApplicationContext(), this)
        );
        FileUtilsKt.setWindowBlurRadius(this, 0.0f);
    }

    public final SettingsActivityBinding getBinding() {
        return (SettingsActivityBinding) this.binding$delegate.getValue();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter("item", menuItem);
        if (menuItem.getItemId() == 16908332) {
            // -1 is Activity.RESULT_OK, so the caller receives a success result as the screen
            // closes.
            setResult(-1);
            finish();
        }
        // Every item is reported as handled, including ones that do nothing here.
        return true;
    }
}
