/*
 * Exercises the font store screens against the stub backend and the app's database.
 * FontManagerActivity lists server categories and languages, shows installed fonts that can be
 * hidden or removed, and imports fonts picked from the device. FontManagerDetailsActivity
 * downloads and installs a category's font. fontsIntent creates the two font folders and passes
 * their paths as extras, and each test then polls the main looper with short sleeps until a fetch,
 * download or database write shows up in a list, a field or the fonts LiveData. Picked documents
 * come from the PickedFont provider, whose static file and type fields pick sets before
 * registering it. tearDown stops the server and closes and clears the static database instance
 * between tests.
 */
package com.privevel.winsome.baby.fonts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.core.graphics.ColorUtils;
import androidx.paging.AsyncPagingDataDiffer;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingLiveData;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.privevel.winsome.baby.fonts.model.FontCategoriesItem;
import com.privevel.winsome.baby.fonts.model.FontsItem;
import com.privevel.winsome.baby.fonts.model.InstalledFontsItem;
import com.privevel.winsome.baby.purchase.PurchaseActivity;
import com.privevel.winsome.baby.room.database.WinsomeDatabase;

import app.fonts.actions.FontDetailsCallback;
import app.fonts.actions.FontManagerEventHandler;
import app.fonts.ui.FontsAdapter;
import app.fonts.ui.InstalledFontViewHolder;
import app.fonts.ui.InstalledFontsAdapter;

import java.io.File;
import java.util.List;

import kotlin.coroutines.Continuation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import stubs.BackendServer;
import template.ContentAdapter;
import template.TemplateViewHolder;

@RunWith(RobolectricTestRunner.class)
public class FontStoreTest {
    @After
    public void tearDown() {
        BackendServer.stop();
        // Clearing INSTANCE after close means the next test gets a new database instance rather
        // than a closed one left over from this test.
        if (WinsomeDatabase.INSTANCE != null) {
            WinsomeDatabase.INSTANCE.close();
            WinsomeDatabase.INSTANCE = null;
        }
    }

    /** Runs the main looper until the list holds n rows (the fetch and the database work off it). */
    private static void waitForRows(RecyclerView list, int n) throws InterruptedException {
        // Up to 200 rounds of 25 ms. If the count never reaches n, this returns quietly and the
        // caller's assertion fails.
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() < n; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Intent fontsIntent(Class<?> screen) {
        Context app = RuntimeEnvironment.getApplication();
        // The editor, which opens these screens, creates both folders.
        new File(app.getFilesDir(), "fonts_cache").mkdirs();
        new File(app.getFilesDir(), "fonts").mkdirs();
        return new Intent(app, screen)
                .putExtra("EXTRA_FONT_CACHE", new File(app.getFilesDir(), "fonts_cache").getPath())
                .putExtra("EXTRA_FONT_STORE", new File(app.getFilesDir(), "fonts").getPath());
    }

    @Test
    public void storeListsTheServersCategoriesAndLanguages() throws Exception {
        BackendServer.start();
        Intent intent = fontsIntent(FontManagerActivity.class);
        // Try-with-resources closes the controller at the end of the block, which tears the
        // activity down before tearDown closes the database.
        try (ActivityController<FontManagerActivity> controller = Robolectric.buildActivity(FontManagerActivity.class, intent).setup()) {
            FontManagerActivity activity = controller.get();
            RecyclerView grid = activity.getBinding().fontsGrid;
            waitForRows(grid, 2);
            ContentAdapter categories = (ContentAdapter) grid.getAdapter();
            assertEquals(2, categories.getItemCount());
            assertEquals("Mono", ((FontCategoriesItem) categories.getCurrentList().get(0)).getTitle());
            RecyclerView languages = activity.getBinding().categoriesList;
            waitForRows(languages, 2);
            assertEquals(2, languages.getAdapter().getItemCount());
            // The language words read on the app bar behind them.
            int bar = ((MaterialShapeDrawable) activity.getBinding().appBar.getBackground()).getFillColor().getDefaultColor();
            TextView english = (TextView) ((ViewGroup) languages.findViewHolderForAdapterPosition(0).itemView).getChildAt(0);
            assertEquals("English", english.getText().toString());
            // 4.5 is the usual minimum contrast ratio for body text, so the language words stay
            // legible against the bar.
            assertTrue(ColorUtils.calculateContrast(english.getCurrentTextColor(), bar) > 4.5);
            // Pull to refresh: the fetch ends the spinner and the pull stays on for the next one.
            activity.getBinding().swipeRefresh.setRefreshing(true);
            // A fresh handler is called directly, the way the swipe layout would call it, while
            // the spinner is set on by hand.
            new FontManagerEventHandler(activity, 0).onRefresh();
            for (int i = 0; i < 200 && activity.getBinding().swipeRefresh.isRefreshing(); i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertFalse(activity.getBinding().swipeRefresh.isRefreshing());
            // The pull gesture stays enabled, so a later pull can refresh again.
            assertTrue(activity.getBinding().swipeRefresh.isEnabled());
        }
    }

    @Test
    public void anEmptyStoreShowsThePlaceholderRow() throws Exception {
        BackendServer.start();
        // Requests on the "home" path fail with HTTP 500, so the store has no categories from the
        // server.
        BackendServer.failWith("home", 500);
        try (ActivityController<FontManagerActivity> controller = Robolectric.buildActivity(FontManagerActivity.class, fontsIntent(FontManagerActivity.class)).setup()) {
            RecyclerView grid = controller.get().getBinding().fontsGrid;
            waitForRows(grid, 1);
            // The single row is the placeholder, with id -1.
            assertEquals(-1, ((FontCategoriesItem) ((ContentAdapter) grid.getAdapter()).getCurrentList().get(0)).getId());
        }
    }

    @Test
    public void aCategorysFontDownloadsAndInstalls() throws Exception {
        BackendServer.start();
        // The host's disk: Robolectric's StatFs reports no free space unless told (okdownload checks it).
        File cache = new File(RuntimeEnvironment.getApplication().getFilesDir(), "fonts_cache");
        // Free space is registered for the exact zip path the download writes to: 1000 blocks in
        // total, 1000 free and 1000 available.
        ShadowStatFs.registerStats(new File(cache, "DejaVuSansMono-Oblique.zip"), 1000, 1000, 1000);
        Intent intent = fontsIntent(FontManagerDetailsActivity.class)
                .putExtra("EXTRA_CATEGORY", new FontCategoriesItem(1, "", "Mono", 0, 1, ""))
                .putExtra("EXTRA_ITEM_ORDER", 7L);
        try (ActivityController<FontManagerDetailsActivity> controller = Robolectric.buildActivity(FontManagerDetailsActivity.class, intent).setup()) {
            FontManagerDetailsActivity activity = controller.get();
            RecyclerView list = activity.getBinding().list;
            waitForRows(list, 2);
            // Measuring and laying out with an explicit 1000x2000 size creates the child rows that
            // getChildAt reads. Without it the list has no children.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            // "Mono 1002" is pro: while locked it opens the purchase screen instead.
            list.getChildAt(2).performClick();
            // A locked font starts the purchase screen for a result, not a plain start.
            assertEquals(PurchaseActivity.class.getName(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
            list.getChildAt(0).performClick();
            for (int i = 0; i < 200 && !activity.fontInstalled; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(activity.fontInstalled);
            // The downloaded zip is unpacked, and its .ttf ends up in the font store folder.
            assertTrue(new File(activity.fontStoreDir, "DejaVuSansMono-Oblique.ttf").exists());
            boolean recorded = false;
            for (int i = 0; i < 200 && !recorded; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
                for (Object item : activity.pendingItems) {
                    // |= keeps a match once found. It needs both the name "Mono 1000" and order 7
                    // from the intent extra.
                    recorded |= ((InstalledFontsItem) item).getPackageName().equals("Mono 1000") && ((InstalledFontsItem) item).getItemOrder() == 7L;
                }
            }
            assertTrue(recorded);
        }
    }

    @Test
    public void aPlaceholderRowKeepsNoEarlierFont() throws Exception {
        // One page holding one font, with no keys before or after, and itemsBefore 0 and
        // itemsAfter 1. With placeholders on by default, the adapter counts 0 + 1 + 1 = 2 items,
        // and the second is a null placeholder.
        PagingSource<Integer, FontsItem> oneFontThenAPlaceholder = new PagingSource<Integer, FontsItem>() {
            @Override public Object load(PagingSource.LoadParams<Integer> params, Continuation<? super PagingSource.LoadResult<Integer, FontsItem>> c) {
                return new PagingSource.LoadResult.Page<>(List.of(new FontsItem(1, 1L, false, "", "Mono 1", "")), null, null, 0, 1);
            }
            @Override public Integer getRefreshKey(PagingState<Integer, FontsItem> state) { return null; }
        };
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The cast picks the FontsAdapter constructor that takes a FontDetailsCallback. No
        // callback is needed because no click is fired.
        FontsAdapter adapter = new FontsAdapter((FontDetailsCallback) null);
        PagingLiveData.getLiveData(new Pager<>(new PagingConfig(20), null, () -> oneFontThenAPlaceholder))
                .observe(activity, data -> ((AsyncPagingDataDiffer) adapter.source).submitData(activity.getLifecycle(), data));
        for (int i = 0; i < 200 && adapter.getItemCount() < 2; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A single holder, row, serves both positions: first the font at 0, then the placeholder
        // at 1.
        TemplateViewHolder row = (TemplateViewHolder) adapter.o(new FrameLayout(activity), 0);
        adapter.n(row, 0);
        // The same holder recycled for the placeholder: no click opens the earlier font.
        adapter.n(row, 1);
        assertFalse(((View) row.binding.x).hasOnClickListeners());
    }

    @Test
    public void installedFontsAreSeededAndOneIsHidden() throws Exception {
        // No server is started: the installed list fills from the local seeding alone.
        try (ActivityController<FontManagerActivity> controller = Robolectric.buildActivity(FontManagerActivity.class, fontsIntent(FontManagerActivity.class)).setup()) {
            FontManagerActivity activity = controller.get();
            activity.getBinding().bottomNavigation.setSelectedItemId(com.privevel.winsome.baby.R.id.fontDownloaded);
            RecyclerView list = activity.getBinding().installedList;
            waitForRows(list, 2);
            // Every empty list the screen saw seeds again: wait until the list has settled.
            Object seen = null;
            // At most 800 rounds of 25 ms. same counts rounds in a row in which getValue() returns
            // the identical object (==), so the loop ends after about 40 quiet rounds, roughly a
            // second. A new list object, even one with equal content, resets same to 0.
            for (int i = 0, same = 0; i < 800 && same < 40; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
                same = activity.viewModel.fontsLiveData.getValue() == seen ? same + 1 : 0;
                seen = activity.viewModel.fontsLiveData.getValue();
            }
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            InstalledFontViewHolder row = (InstalledFontViewHolder) list.findViewHolderForAdapterPosition(0);
            // Saved by reference, so only a list emitted after the click is checked.
            Object before = activity.viewModel.fontsLiveData.getValue();
            row.binding.visibilityButton.performClick();
            boolean hidden = false;
            // Saved: the database sends a new list (new rows) holding the hidden font.
            for (int i = 0; i < 800 && !hidden; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
                Object now = activity.viewModel.fontsLiveData.getValue();
                // While the value is still before, the loop walks an empty list, so the rows from
                // before the click cannot set hidden.
                for (Object item : now == before ? List.of() : (List) now) {
                    hidden |= !((InstalledFontsItem) item).isVisible();
                }
            }
            assertTrue(hidden);
            // After hiding, the row's visibility button is no longer selected.
            assertFalse(row.binding.visibilityButton.isSelected());
        }
    }

    /** The document the user picks in the system picker: a file of this machine and its type. */
    public static class PickedFont extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance, and pick must set these fields
         * beforehand. Only one picked document exists at a time.
         */
        static File file;
        static String type;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // One row with the standard size and display-name columns. The projection, selection
            // and uri are ignored, and file must be set or this throws.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_size", "_display_name"});
            cursor.addRow(new Object[]{file.length(), file.getName()});
            return cursor;
        }
        /**
         * Reports the MIME type that pick was given, such as "font/ttf" or "application/zip".
         */
        @Override public String getType(Uri uri) { return type; }
        /**
         * The screen only reads the document, so insert, delete and update do nothing.
         */
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** "Add font from device", then the picker returns the file; waits until the item is installed. */
    private static boolean pick(FontManagerActivity activity, File file, String type, String installedAs) throws Exception {
        PickedFont.file = file;
        PickedFont.type = type;
        // Registers the provider under the authority "picked.fonts", the same one the URI below
        // uses.
        Robolectric.buildContentProvider(PickedFont.class).create("picked.fonts");
        Uri picked = Uri.parse("content://picked.fonts/1");
        // The stream as a file provider hands it (a PFD stream needs --add-opens java.io on this JDK).
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new java.io.FileInputStream(file));
        activity.getBinding().bottomNavigation.setSelectedItemId(com.privevel.winsome.baby.R.id.fontFromDevice);
        // The add button starts the picker for a result. That started intent is what receives the
        // result below.
        activity.getBinding().root.findViewById(com.privevel.winsome.baby.R.id.font_add_button).performClick();
        ShadowActivity shadow = shadowOf(activity);
        // Delivers RESULT_OK with the picked URI, as if the system picker had returned it.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));
        boolean recorded = false;
        for (int i = 0; i < 200 && !recorded; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            // Scans the fonts LiveData each round for an item named installedAs. A null value here
            // would throw.
            for (Object item : (List) activity.viewModel.fontsLiveData.getValue()) {
                recorded |= ((InstalledFontsItem) item).getPackageName().equals(installedAs);
            }
        }
        return recorded;
    }

    @Test
    public void aFontFileIsImportedAndRemoved() throws Exception {
        try (ActivityController<FontManagerActivity> controller = Robolectric.buildActivity(FontManagerActivity.class, fontsIntent(FontManagerActivity.class)).setup()) {
            FontManagerActivity activity = controller.get();
            // A relative path, resolved against the JVM's working directory.
            File font = new File("stubs/data/files/fonts/DejaVuSansMono-Oblique.ttf");
            // The expected item name is the file name with its hyphen turned into a space and
            // without ".ttf".
            assertTrue(pick(activity, font, "font/ttf", "DejaVuSansMono Oblique"));
            File stored = new File(activity.fontStoreDir, font.getName());
            assertTrue(stored.exists());
            // A user font can be removed, after the confirm.
            activity.getBinding().bottomNavigation.setSelectedItemId(com.privevel.winsome.baby.R.id.fontDownloaded);
            RecyclerView list = activity.getBinding().installedList;
            // Waits for three rows, the imported font among them.
            waitForRows(list, 3);
            list.measure(0, 0);
            list.layout(0, 0, 1000, 3000);
            InstalledFontsAdapter adapter = (InstalledFontsAdapter) list.getAdapter();
            int row = 0;
            // Finds the imported row by name. If it is absent, items.get throws
            // IndexOutOfBoundsException.
            while (!((InstalledFontsItem) adapter.items.get(row)).getPackageName().equals("DejaVuSansMono Oblique")) {
                row++;
            }
            ((InstalledFontViewHolder) list.findViewHolderForAdapterPosition(row)).binding.removeButton.performClick();
            androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Remove DejaVuSansMono Oblique from your fonts?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
            // -1 is DialogInterface.BUTTON_POSITIVE, the confirm button.
            assertEquals("Remove", confirm.getButton(-1).getText().toString());
            confirm.getButton(-1).performClick();
            // Runs the removal that the confirm click started, before checking the stored file.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(stored.exists());
        }
    }

    @Test
    public void aZipOfFontsIsImportedAsOneItem() throws Exception {
        File zip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Pack.zip");
        // zip4j creates Pack.zip holding a single .ttf entry.
        new net.lingala.zip4j.ZipFile(zip).addFile(new File("stubs/data/files/fonts/DejaVuSansMono-BoldOblique.ttf"));
        try (ActivityController<FontManagerActivity> controller = Robolectric.buildActivity(FontManagerActivity.class, fontsIntent(FontManagerActivity.class)).setup()) {
            FontManagerActivity activity = controller.get();
            // The zip installs as one item, named after the zip ("Pack") rather than the font
            // inside it.
            assertTrue(pick(activity, zip, "application/zip", "Pack"));
            // The font inside is extracted into the store folder under its own file name.
            assertTrue(new File(activity.fontStoreDir, "DejaVuSansMono-BoldOblique.ttf").exists());
        }
    }
}
