package com.privevel.winsome.baby.fonts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.privevel.winsome.baby.fonts.model.FontCategoriesItem;
import com.privevel.winsome.baby.fonts.model.InstalledFontsItem;
import com.privevel.winsome.baby.room.database.WinsomeDatabase;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.BackendServer;
import template.ContentAdapter;

@RunWith(RobolectricTestRunner.class)
public class FontStoreTest {
    @After
    public void tearDown() {
        BackendServer.stop();
        if (WinsomeDatabase.INSTANCE != null) {
            WinsomeDatabase.INSTANCE.close();
            WinsomeDatabase.INSTANCE = null;
        }
    }

    /** Runs the main looper until the list holds n rows (the fetch and the database work off it). */
    private static void waitForRows(RecyclerView list, int n) throws InterruptedException {
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() < n; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Intent fontsIntent(Class<?> screen) {
        Context app = RuntimeEnvironment.getApplication();
        return new Intent(app, screen)
                .putExtra("EXTRA_FONT_CACHE", new File(app.getFilesDir(), "fonts_cache").getPath())
                .putExtra("EXTRA_FONT_STORE", new File(app.getFilesDir(), "fonts").getPath());
    }

    @Test
    public void storeListsTheServersCategoriesAndLanguages() throws Exception {
        BackendServer.start();
        Intent intent = fontsIntent(FontManagerActivity.class);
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
        }
    }

    @Test
    public void aCategorysFontDownloadsAndInstalls() throws Exception {
        BackendServer.start();
        Intent intent = fontsIntent(FontManagerDetailsActivity.class)
                .putExtra("EXTRA_CATEGORY", new FontCategoriesItem(1, "", "Mono", 0, 1, ""))
                .putExtra("EXTRA_ITEM_ORDER", 7L);
        try (ActivityController<FontManagerDetailsActivity> controller = Robolectric.buildActivity(FontManagerDetailsActivity.class, intent).setup()) {
            FontManagerDetailsActivity activity = controller.get();
            RecyclerView list = activity.getBinding().list;
            waitForRows(list, 2);
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            list.getChildAt(0).performClick();
            for (int i = 0; i < 200 && !activity.fontInstalled; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(activity.fontInstalled);
            assertTrue(new File(activity.fontStoreDir, "DejaVuSansMono-Oblique.ttf").exists());
            boolean recorded = false;
            for (int i = 0; i < 200 && !recorded; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
                for (Object item : activity.pendingItems) {
                    recorded |= ((InstalledFontsItem) item).getPackageName().equals("Mono 1000") && ((InstalledFontsItem) item).getItemOrder() == 7L;
                }
            }
            assertTrue(recorded);
        }
    }
}
