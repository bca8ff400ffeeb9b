/*
 * Robolectric tests of the Room database behind the logo and font screens. Each test reaches the
 * shared WinsomeDatabase.INSTANCE through a view model, a DAO holder or an activity, writes rows
 * and reads them back, either through queries run by d_2.m or through a LiveData. Work that is
 * posted to the main thread is awaited by short loops that sleep and then idle the main looper.
 * Later tests cover the schema migration from version 1 and the first-run copy from the legacy
 * tables kept by DatabaseManager into Room. closeDatabase runs after every test, so no open
 * instance carries over.
 */
package com.privevel.winsome.baby.room.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.bumptech.glide.d_2;
import com.google.gson.Gson;
import com.lanrator.lib.constant.logo.bean.LogoMaster;
import com.privevel.winsome.baby.fonts.model.InstalledFontsItem;
import com.privevel.winsome.baby.fonts.model.Item;
import com.privevel.winsome.baby.home.HomeActivity;
import com.privevel.winsome.baby.room.viewmodel.LogoViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;

import app.fonts.db.FontAdapterHolder;
import app.fonts.db.InstalledFontsQuery;
import app.fonts.db.LogoMasterDaoHolder;
import app.fonts.db.LogoMasterTask;
import app.fonts.db.LogoMasterWriteTask;
import app.home.listeners.LogoDatabaseSeeder;
import app.room.database.DatabaseBuilder;
import app.task.DaoTaskRunner;
import async.IndexedLambda;
import dao.LogoQuery;
import data.LogoRepository;

@RunWith(RobolectricTestRunner.class)
public class WinsomeDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Closes and clears the static instance after each test so that the next getInstance opens the
     * file again. versionOneDatabaseIsMigrated also calls this partway through, so that the file
     * it rewrote is reopened and migrated.
     */
    @After
    public void closeDatabase() {
        if (WinsomeDatabase.INSTANCE != null) {
            WinsomeDatabase.INSTANCE.close();
            WinsomeDatabase.INSTANCE = null;
        }
    }

    /**
     * Builds an unsaved LogoMaster with only the fields these tests check; every other field keeps
     * its default.
     */
    private static LogoMaster logo(long categoryId, String name, String modified) {
        LogoMaster logo = new LogoMaster();
        logo.setCategoryId(categoryId);
        logo.setProjectName(name);
        logo.setDateModified(modified);
        return logo;
    }

    @Test
    public void logoIsInsertedListedByCategoryUpdatedAndDeleted() throws Exception {
        LogoViewModel model = new LogoViewModel(new LogoRepository(context, 16));
        // Building the view model is enough to open the database, and it is already at schema
        // version 2.
        assertEquals(2, WinsomeDatabase.INSTANCE.getOpenHelper().getWritableDatabase().getVersion());
        long first = model.insertLogo(logo(1, "old", "2024-01-01"));
        long second = model.insertLogo(logo(1, "new", "2024-02-01"));
        model.insertLogo(logo(2, "other", "2024-03-01"));
        // Ids are handed out in insert order, so the second insert's id is the first one's plus
        // one.
        assertEquals(first + 1, second);

        LogoMasterDaoHolder dao = model.repository.dao;
        LiveData<List<LogoMaster>> live = dao.database.getInvalidationTracker()
                .createLiveData(new String[]{"LogoMaster"}, new LogoQuery(1, 1));
        // An empty observer makes the LiveData active; Room's LiveData only runs its query while
        // it has an active observer.
        live.observeForever(list -> { });
        // Waits up to about 2 seconds (100 rounds of 20 ms) for the first result. The query runs
        // off the main thread, and its value is delivered through the main looper, which has to be
        // idled for the value to arrive.
        for (int i = 0; i < 100 && live.getValue() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        List<LogoMaster> logos = live.getValue();
        // Only the two category 1 logos are listed, with the one modified in February ahead of the
        // January one.
        assertEquals(2, logos.size());
        assertEquals("new", logos.get(0).getProjectName());

        LogoMaster changed = logos.get(1);
        changed.setProjectName("renamed");
        // The rename is written to the row of "old" (logos.get(1)). The delete then removes the
        // row whose id is second, which is "new", leaving "renamed" in category 1 and "other" in
        // category 2.
        d_2.m(dao.database, false, true, new LogoMasterWriteTask(dao, changed, 1));
        int deleted = ((Number) d_2.m(dao.database, false, true, new LogoMasterTask(2, second))).intValue();
        assertEquals(1, deleted);
        // The expected 2 matches the three inserted rows minus the one that was deleted.
        assertEquals(2, ((Number) d_2.m(dao.database, true, false, new IndexedLambda(5))).intValue());
        // The LiveData follows the changes to the table.
        for (int i = 0; i < 100 && live.getValue().size() != 1; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, live.getValue().size());
        assertEquals("renamed", live.getValue().get(0).getProjectName());
    }

    @Test
    public void assetFontsAreStoredAndReadBackByOrderAndVisibility() throws Exception {
        InstalledFontsItem[] fonts;
        // fonts.json is read from the app's assets and parsed by Gson into the same model that the
        // DAO stores.
        try (InputStreamReader json = new InputStreamReader(context.getAssets().open("fonts.json"))) {
            fonts = new Gson().fromJson(json, InstalledFontsItem[].class);
        }
        fonts[0].setItemOrder(2);
        fonts[0].setVisible(true);
        fonts[1].setItemOrder(3);
        fonts[1].setVisible(false);
        FontAdapterHolder dao = WinsomeDatabase.emojiConfig.getInstance(context).installedFontDao();
        // doInBackground is called directly, so the insert runs on the test thread and is finished
        // before the queries below run.
        new DaoTaskRunner(dao, 0).doInBackground(new List[]{Arrays.asList(fonts)});

        List<InstalledFontsItem> all = (List<InstalledFontsItem>) d_2.m(dao.database, true, false, new InstalledFontsQuery(dao, 1));
        // In mode 1 the hidden fonts[1], with order 3, is expected first, ahead of fonts[0] with
        // order 2.
        assertEquals(fonts[1].getPackageName(), all.get(0).getPackageName());
        List<InstalledFontsItem> visible = (List<InstalledFontsItem>) d_2.m(dao.database, true, false, new InstalledFontsQuery(dao, 0));
        // Mode 0 leaves the hidden font out, so just one entry, the visible one, comes back.
        assertEquals(1, visible.size());
        Item font = visible.get(0).getItems().get(0);
        // Typeface.createFromAsset throws when the asset is missing, so this checks that the
        // stored path plus file name still names a real font asset.
        assertNotNull(Typeface.createFromAsset(context.getAssets(), font.getPath() + font.getFontName()));
    }

    @Test
    public void versionOneDatabaseIsMigrated() {
        // A version 1 file: today's tables without LogoMaster.logoVersion.
        WinsomeDatabase.emojiConfig.getInstance(context).getOpenHelper().getWritableDatabase();
        // The first open creates today's schema. Closing it releases the file so it can be edited
        // with plain SQLite.
        closeDatabase();
        // A plain SQLiteDatabase, opened read-write (flag 0), bypasses Room, so the schema and the
        // user version can be rewound by hand.
        SQLiteDatabase old = SQLiteDatabase.openDatabase(context.getDatabasePath(DatabaseBuilder.NAME).getPath(), null, 0);
        old.execSQL("ALTER TABLE LogoMaster DROP COLUMN logoVersion");
        old.execSQL("INSERT INTO LogoMaster (categoryId, projectName, backgroundParent, backgroundImage, thumb, logoOrder, downloaded, overlayIntensity) VALUES (1, 'kept', '', '', '', 0, 0, 0)");
        // Setting user_version back to 1 is what makes Room run its 1 to 2 migration on the next
        // open.
        old.setVersion(1);
        old.close();

        // Reopening through getInstance upgrades the file; the hand-written row survives and gets
        // logoVersion 0.
        SupportSQLiteDatabase db = WinsomeDatabase.emojiConfig.getInstance(context).getOpenHelper().getWritableDatabase();
        assertEquals(2, db.getVersion());
        try (Cursor cursor = db.query("SELECT projectName, logoVersion FROM LogoMaster")) {
            assertTrue(cursor.moveToFirst());
            assertEquals("kept", cursor.getString(0));
            assertEquals(0, cursor.getInt(1));
        }
    }

    /** First run: the seeder copies the legacy tables into Room, or inserts "My Logo" when they are empty. */
    private static String seed(String... legacySql) {
        // get() only constructs the activity without running its lifecycle, so the data models are
        // set up by calling createDataModels directly.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).get();
        activity.createDataModels();
        for (String sql : legacySql) {
            // The legacy rows go into the old SQLite tables before the seeder runs.
            activity.databaseManager.getWritableDatabase().execSQL(sql);
        }
        new LogoDatabaseSeeder(activity, null).n(kotlin.Unit.INSTANCE);
        // a second run finds categories in Room and changes nothing
        new LogoDatabaseSeeder(activity, null).n(kotlin.Unit.INSTANCE);
        // Summarises both tables in one row. Categories appear as name/folderName/logoType and
        // logos as categoryId:projectName:thumb, each list joined with commas. group_concat over
        // no rows gives NULL, which getString returns as null and the string concatenation prints
        // as "null".
        try (Cursor cursor = WinsomeDatabase.INSTANCE.getOpenHelper().getReadableDatabase().query("SELECT group_concat(name || '/' || folderName || '/' || logoType), (SELECT group_concat(categoryId || ':' || projectName || ':' || thumb) FROM LogoMaster) FROM LogoCategoryMaster")) {
            cursor.moveToFirst();
            return cursor.getString(0) + " " + cursor.getString(1);
        }
    }

    @Test
    public void freshInstallSeedsTheDefaultCategoryOnce() {
        // The result is one default category and no logos: "My Logo" with folder my_logo and type
        // 9, while the empty LogoMaster table gives "null". A duplicate from the second seeder run
        // would show up as a second category.
        assertEquals("My Logo/my_logo/9 null", seed());
    }

    private List<InstalledFontsItem> homeStarted() throws InterruptedException {
        // setup() runs the full lifecycle, which starts the legacy font copy. The loop then reads
        // the font table until it is non-empty or about 2 seconds pass, so it may return an empty
        // list.
        Robolectric.buildActivity(HomeActivity.class).setup();
        FontAdapterHolder dao = WinsomeDatabase.emojiConfig.getInstance(context).installedFontDao();
        List<InstalledFontsItem> all = null;
        for (int i = 0; i < 100 && (all == null || all.isEmpty()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            all = (List<InstalledFontsItem>) d_2.m(dao.database, true, false, new InstalledFontsQuery(dao, 1));
        }
        return all;
    }

    @Test
    public void legacyFontsAreCopiedOnceAndReachTheEditor() throws Exception {
        // The backend stub is started before any activity runs, and it is stopped in the finally
        // block even when an assertion fails.
        stubs.BackendServer.start();
        try {
            // Writes two rows into the legacy fonts_master table through a fresh DatabaseManager
            // before any activity starts.
            new com.privevel.winsome.baby.database.DatabaseManager(context).getWritableDatabase().execSQL(
                    "INSERT INTO fonts_master (font_store_item_id,date_created,date_modified,f_display_name,name,f_font_path,is_custom,order_by,is_show) VALUES (1,0,0,'Old Sans','OldSans.ttf','',0,1,1),(2,0,0,'Old Serif','OldSerif.ttf','',0,2,1)");
            assertEquals(2, homeStarted().size());
            // A second start must not copy the fonts again, so the count stays at 2.
            List<InstalledFontsItem> again = homeStarted();
            assertEquals(2, again.size());
            Item font = again.get(0).getItems().get(0);
            // Each copied font becomes its own entry, whose package name is the font's display
            // title.
            assertEquals(again.get(0).getPackageName(), font.getTitle());
            // The order of the two copies is not fixed, so either legacy row may come first, but
            // its file name and title must belong together.
            assertTrue(font.getFontName().equals("OldSans.ttf") && font.getTitle().equals("Old Sans") || font.getFontName().equals("OldSerif.ttf") && font.getTitle().equals("Old Serif"));

            com.privevel.winsome.baby.activity.MainActivity editor = Robolectric.buildActivity(com.privevel.winsome.baby.activity.MainActivity.class).setup().get();
            // Polls until the editor's installed-font adapter has loaded both copied fonts.
            for (int i = 0; i < 100 && editor.fontInstalledAdapter.items.size() != 2; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(2, editor.fontInstalledAdapter.items.size());
        } finally {
            stubs.BackendServer.stop();
        }
    }

    @Test
    public void legacyCategoriesAndLogosAreCopied() {
        // The category keeps its name, folder and logo type 3; the logo keeps category id 1, its
        // name and its thumbnail.
        assertEquals("Shapes/shapes/3 1:Old:t.png", seed(
                "INSERT INTO logo_category_master (_name,_is_pro,_price,_is_purchased,_folder_name,_sku,_keywords,_logo_type,order_id) VALUES ('Shapes',1,'-',0,'shapes','shapes','shape',3,'1')",
                "INSERT INTO logo_master (_logo_category_id,_project_name,_background_parent,_background_image,_thumb,_logo_order,is_downloaded,_overlay_intensity,filters_intensity) VALUES (1,'Old','bg','b.png','t.png',0,1,0,'1,2,3,4')"));
    }
}
