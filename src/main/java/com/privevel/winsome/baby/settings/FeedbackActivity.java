/*
 * Feedback screen with a toolbar, a message field that takes focus on open, and a submit button
 * whose clicks go to FontManagerClickListener with index 4. A toolbar item with the fixed id is
 * passed to the back dispatcher, so registered back callbacks see it as an ordinary back press.
 */
package com.privevel.winsome.baby.settings;

import app.dispatch.TaskDispatcher;

import lazyinit.LazyDelegate;

import base.TaskHost;

import databinding.FeedbackBinding;

import app.fonts.actions.FontManagerClickListener;

import runtime.Intrinsics;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.appcompat.app.ActionBar;

import results.ResultCallback;

public final class FeedbackActivity extends TaskHost {
    /**
     * Registered at construction, since registerForActivityResult must be called before the
     * activity starts.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(24, this));
    public final LazyDelegate binding$delegate = new LazyDelegate(new TaskDispatcher(16, this));
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        setSupportActionBar(getBinding().toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayShowTitleEnabled(false);
        }
        // requestFocus() fails on a view that is not focusable, so focusability is set first.
        getBinding().messageInput.setFocusable(true);
        getBinding().messageInput.requestFocus();
        getBinding().submitButton.setOnClickListener(new FontManagerClickListener(4, this));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter("item", menuItem);
        if (menuItem.getItemId() == 16908332) {
            getOnBackPressedDispatcher().onBackPressed();
        }
        // True is returned for every item, so no selection is passed on to the superclass.
        return true;
    }

    public final FeedbackBinding getBinding() {
        return (FeedbackBinding) this.binding$delegate.getValue();
    }
}
