/*
 * Exposes font state to the UI by sharing the four LiveData objects of a FontStateHolder. The
 * constructor also starts a flow pipeline that runs for the life of the view model. Installed
 * fonts are passed on through updateInstalledFonts, which hands them to a task runner bound to the
 * holder's adapter holder.
 */
package com.privevel.winsome.baby.fonts.aws;

import app.dispatch.TaskDispatcher;

import util.ListUtils;

import data.FontRepository;

import functions.IdentityTransform;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.fonts.db.FontAdapterHolder;

import com.privevel.winsome.baby.fonts.model.InstalledFontsItem;

import java.util.List;

import fontstore.FontStateHolder;

import app.task.DaoTaskRunner;

import flow.BlockFlow;
import flow.FlowLauncher;
import flow.FlowPipeline;

import androidx.lifecycle.LiveData;

public final class FontViewModel extends ViewModel {

    public final FontStateHolder stateHolder;

    public final FontRepository repository;

    public final LiveData fontsLiveData;

    public final LiveData categoriesLiveData;

    public final LiveData languagesLiveData;

    public final LiveData webZipFontsLiveData;

    public FontViewModel(FontRepository repository, FontStateHolder stateHolder, boolean flag) {
        this.stateHolder = stateHolder;
        this.repository = repository;
        // These fields point at the holder's own LiveData objects, not copies, so any value set on
        // them in the holder is what observers of this view model see. A holder field of another
        // type fails the cast here.
        this.fontsLiveData = (LiveData) stateHolder.fontsLiveData;
        this.categoriesLiveData = (LiveData) stateHolder.categoriesLiveData;
        this.languagesLiveData = (LiveData) stateHolder.languagesLiveData;
        this.webZipFontsLiveData = (LiveData) stateHolder.webZipFontsLiveData;
        IdentityTransform transform = new IdentityTransform(20);
        // The dispatcher is given this view model, and the pipeline joins its block flow with the
        // transform. Launching in viewModelScope cancels collection when the view model is
        // cleared.
        TaskDispatcher block = new TaskDispatcher(8, this);
        // Start collecting the flow in the view model's scope.
        FlowLauncher.launchIn(new FlowPipeline(new BlockFlow(block, null), transform).flow,
                ViewModelKt.getViewModelScope(this));
    }

    /** The view model's scope (viewModelScope, for the Kotlin callers). */
    public final kotlinx.coroutines.CoroutineScope getViewModelScope() {
        return ViewModelKt.getViewModelScope(this);
    }

    public final void updateInstalledFonts(InstalledFontsItem[] installedFonts) {
        // The array becomes a list, which is passed to the runner as the single element of its
        // argument array.
        final List<InstalledFontsItem> fontList = ListUtils.toList(installedFonts);
        FontStateHolder holder = this.stateHolder;
        FontAdapterHolder fontAdapterHolder = (FontAdapterHolder) holder.adapterHolder;
        new DaoTaskRunner(fontAdapterHolder, 0).execute(new List[]{fontList});
    }
}
