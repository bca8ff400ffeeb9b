/*
 * Mapper whose behaviour in map is chosen by mode, with owner and payload holding whatever that
 * mode needs. Modes 0 to 2 feed lists into the font manager's adapters and views: languages,
 * categories (with a placeholder while there are none) and installed fonts (with a fallback load
 * when there are none). Mode 3 drops a pending runnable from a dispatcher's handler. The remaining
 * modes do database work on the DatabaseConnection passed to map: bulk inserts, an update of
 * InstalledFontsItem rows, and single inserts that return the new row id. Each branch casts owner,
 * payload and the argument to fixed types, so a task built with a mismatched mode fails with
 * ClassCastException.
 */
package app.fonts.actions;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.measurement.B1_2;
import kotlin.jdk7.AutoCloseableKt;
import com.privevel.winsome.baby.fonts.FontManagerActivity;
import com.privevel.winsome.baby.fonts.model.FontCategoriesItem;
import com.privevel.winsome.baby.fonts.model.InstalledFontsItem;
import com.privevel.winsome.baby.room.model.LogoCategoryMaster;

import app.fonts.db.EntityInserter;
import app.fonts.db.FontAdapterHolder;
import app.fonts.db.InstalledFontsDaoHolder;
import app.fonts.db.InstalledFontsUpsertAdapter;
import app.fonts.db.ItemDaoHolder;
import app.fonts.ui.InstalledFontsAdapter;
import collections.ElementIterator;
import coroutines.Launcher;
import dispatch.HandlerDispatcher;
import functions.Mapper;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.Unit;
import runtime.ArrayIterators;
import runtime.NullChecks;
import shared.Lists;
import sqlite.DatabaseConnection;
import sqlite.PreparedStatement;
import template.ContentAdapter;
import template.ContentAdapter2;

import java.util.List;

public final class FontManagerTask implements Mapper {
    public final int mode;
    public final Object payload;
    public final Object owner;

    /**
     * This constructor always selects mode 1, the categories branch.
     */
    public FontManagerTask(ContentAdapter payload, FontManagerActivity owner) {
        this.mode = 1;
        this.payload = payload;
        this.owner = owner;
    }

    @Override
    public final Object map(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        final Object owner = this.owner;
        switch (mode) {
            case 0:
                FontManagerActivity fontManagerActivity = (FontManagerActivity) owner;
                ListAdapter listAdapter = (ContentAdapter2) payload;
                List languages = (List) obj;
                int languagesDefault = FontManagerActivity.defaultValue;
                View recyclerViewLanguages = fontManagerActivity.getBinding().categoriesList;
                NullChecks.requireValue("recyclerViewLanguages", recyclerViewLanguages);
                boolean hidden = true;
                // A null list and an empty list both hide the view; any other list shows it.
                if (languages != null) {
                    hidden = false;
                    if (languages.isEmpty()) {
                        hidden = true;
                    }
                }
                recyclerViewLanguages.setVisibility(hidden ? View.GONE : View.VISIBLE);
                // The list is submitted even when the view is hidden, so a null list clears the
                // adapter.
                listAdapter.submitList(languages);
                return unit;
            case 1:
                ListAdapter listAdapter2 = (ContentAdapter) payload;
                FontManagerActivity fontManagerActivity2 = (FontManagerActivity) owner;
                List list = (List) obj;
                int categoriesDefault = FontManagerActivity.defaultValue;
                boolean isEmpty = list.size() == 0;
                if (isEmpty) {
                    // With no categories, a single placeholder item with -1 ids and empty strings
                    // is submitted in their place.
                    FontCategoriesItem fontCategoriesItem = new FontCategoriesItem(-1, "", "", -1, 0, "");
                    listAdapter2.submitList(Lists.of(fontCategoriesItem));
                }
                SwipeRefreshLayout swipeRefreshLayout = fontManagerActivity2.getBinding().swipeRefresh;
                // The refresh indicator is stopped only while a pull to refresh is running, and
                // only then is the tab runnable queued on the UI thread.
                if (swipeRefreshLayout.isRefreshing()) {
                    fontManagerActivity2.getBinding().swipeRefresh.setRefreshing(false);
                    fontManagerActivity2.runOnUiThread(new FontTabRunnable(fontManagerActivity2, 1));
                }
                // The placeholder stays until there are categories.
                if (!isEmpty) {
                    listAdapter2.submitList(list);
                }
                return unit;
            case 2:
                FontManagerActivity fontManagerActivity3 = (FontManagerActivity) owner;
                InstalledFontsAdapter freeListAdapter = (InstalledFontsAdapter) payload;
                List list2 = (List) obj;
                int fontsDefault = FontManagerActivity.defaultValue;
                // Only a non-empty list updates the adapter; an empty one launches
                // loadInternalFonts instead.
                if (list2.size() > 0) {
                    fontManagerActivity3.getBinding().installedList.setHasFixedSize(true);
                    // The view cache size is set to the number of fonts, so 40 fonts let up to 40
                    // off-screen rows be kept without rebinding.
                    fontManagerActivity3.getBinding().installedList.setItemViewCacheSize(list2.size());
                    // This is the same 600 ms delayed main-thread post used after an install
                    // result, here for tab 0.
                    new Handler(Looper.getMainLooper()).postDelayed(new FontTabRunnable(fontManagerActivity3, 0), 600L);
                    // An install result sets loading, and it is cleared here. Only the first
                    // non-empty update after that install scrolls to the top.
                    if (fontManagerActivity3.loading) {
                        fontManagerActivity3.loading = false;
                        fontManagerActivity3.getBinding().installedList.scrollToPosition(0);
                    }
                    freeListAdapter.updateItems(list2);
                } else {
                    // The fallback load runs in the activity's lifecycle scope, so it is cancelled
                    // with the activity.
                    Launcher.launch(LifecycleOwnerKt.getLifecycleScope(fontManagerActivity3), null, null, (scope, continuation) -> {
                        InstalledFontsLoaderKt.loadInternalFonts(fontManagerActivity3);
                        return unit;
                    }, 3);
                }
                return unit;
            case 3:
                HandlerDispatcher dispatcher = (HandlerDispatcher) owner;
                Runnable taskRunnable = (Runnable) payload;
                Throwable cause = (Throwable) obj;
                // Removes the runnable if it is still queued; a runnable that has already run is
                // unaffected.
                dispatcher.handler.removeCallbacks(taskRunnable);
                return unit;
            case 4:
                EntityInserter entityInserter = (EntityInserter) owner;
                List list3 = (List) payload;
                DatabaseConnection _connection = (DatabaseConnection) obj;
                NullChecks.requireParameter("_connection", _connection);
                entityInserter.insertBinder.insertList(_connection, list3);
                return unit;
            case 5:
                FontAdapterHolder fontAdapterHolder = (FontAdapterHolder) owner;
                InstalledFontsItem[] installedFontsItems = (InstalledFontsItem[]) payload;
                DatabaseConnection _connection2 = (DatabaseConnection) obj;
                NullChecks.requireParameter("_connection", _connection2);
                InstalledFontsUpsertAdapter upsertAdapter = fontAdapterHolder.upsertAdapter;
                upsertAdapter.getClass();
                // One prepared UPDATE serves every item, and rows are matched by itemId. UPDATE OR
                // ABORT makes a constraint violation end the statement with an error.
                PreparedStatement statement = _connection2.prepare("UPDATE OR ABORT `InstalledFontsItem` SET `items` = ?,`packageName` = ?,`paid` = ?,`itemId` = ?,`itemType` = ?,`isInternal` = ?,`isVisible` = ?,`itemOrder` = ? WHERE `itemId` = ?");
                try {
                    ElementIterator iterator = ArrayIterators.iterator(installedFontsItems);
                    while (iterator.hasNext()) {
                        InstalledFontsItem installedFontsItem = (InstalledFontsItem) iterator.next();
                        // Null entries in the array are skipped.
                        if (installedFontsItem != null) {
                            upsertAdapter.bind(statement, installedFontsItem);
                            statement.step();
                            // Resetting after each step lets the same statement be bound and run
                            // again for the next item.
                            statement.reset();
                            B1_2.d(_connection2);
                        }
                    }
                } catch (Throwable failure) {
                    // On any failure the statement is closed with the failure attached, and the
                    // failure is rethrown to the caller of map.
                    try {
                        throw failure;
                    } finally {
                        AutoCloseableKt.closeFinally(statement, failure);
                    }
                }
                // Success path: the statement is closed with no failure attached.
                AutoCloseableKt.closeFinally(statement, null);
                return unit;
            case 6:
                FontAdapterHolder fontAdapterHolder2 = (FontAdapterHolder) owner;
                InstalledFontsItem installedFontsItem4 = (InstalledFontsItem) payload;
                DatabaseConnection _connection3 = (DatabaseConnection) obj;
                NullChecks.requireParameter("_connection", _connection3);
                // The new row id is returned boxed as a Long.
                return Long.valueOf(fontAdapterHolder2.insertAdapter.insertReturningId(_connection3, installedFontsItem4));
            case 7:
                InstalledFontsDaoHolder installedFontsDaoHolder = (InstalledFontsDaoHolder) owner;
                List list4 = (List) payload;
                DatabaseConnection _connection4 = (DatabaseConnection) obj;
                NullChecks.requireParameter("_connection", _connection4);
                installedFontsDaoHolder.dao.insertList(_connection4, list4);
                return unit;
            // Every mode other than 0 to 7 lands here, inserting a LogoCategoryMaster and
            // returning its row id.
            default:
                ItemDaoHolder itemDaoHolder = (ItemDaoHolder) owner;
                LogoCategoryMaster logoCategoryMaster = (LogoCategoryMaster) payload;
                DatabaseConnection _connection7 = (DatabaseConnection) obj;
                NullChecks.requireParameter("_connection", _connection7);
                return Long.valueOf(itemDaoHolder.dao.insertReturningId(_connection7, logoCategoryMaster));
        }
    }

    /**
     * Accepts any mode. Owner and payload must match the types that mode's branch casts to.
     */
    public FontManagerTask(Object owner, int mode, Object payload) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }
}
