/*
 * Fills the Room database on first use. When the activity's LogoCategoryViewModel reports no
 * categories, it checks the older SQLiteOpenHelper tables. If logo_category_master there has rows,
 * it copies every category and then every logo into Room through the view models; otherwise it
 * inserts a single default My Logo category. A LongRef carries the resulting number, either the
 * Room category count or the value returned by inserting the default, and is handed with the
 * activity to a TaskRunnable posted to the UI thread at the end. j makes a fresh instance through
 * l and runs n.
 */
package app.home.listeners;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import app.tasks.TaskRunnable;

import com.privevel.winsome.baby.database.beans.Logo;
import com.privevel.winsome.baby.database.beans.LogoCategoryBean;
import com.privevel.winsome.baby.home.HomeActivity;
import com.privevel.winsome.baby.room.model.LogoCategoryMaster;
import com.privevel.winsome.baby.room.viewmodel.LogoCategoryViewModel;
import com.privevel.winsome.baby.room.viewmodel.LogoViewModel;
import com.lanrator.lib.constant.logo.bean.LogoMaster;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Pattern;
import kotlin.ResultKt;

public final class LogoDatabaseSeeder extends M6.h implements U6.p_2 {
    /**
     * The activity supplies the view models, the SQLiteOpenHelper and the UI thread; each is read
     * from it at the point of use rather than cached here.
     */
    public final HomeActivity activity;

    public LogoDatabaseSeeder(HomeActivity activity, K6.d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((LogoDatabaseSeeder) l((K6.d_2) obj2, (f7.v_2) obj)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final K6.d_2 l(K6.d_2 continuation, Object obj) {
        return new LogoDatabaseSeeder(this.activity, continuation);
    }

    @Override
    public final Object n(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Mutable holder, so the final runnable sees whichever count or insert result the branches
        // below settle on.
        kotlin.jvm.internal.Ref.LongRef longRef = new kotlin.jvm.internal.Ref.LongRef();
        HomeActivity homeActivity = this.activity;
        LogoCategoryViewModel logoCategoryViewModel = homeActivity.logoCategoryViewModel;
        // A null view model counts as 0 categories, so the legacy check still runs, though every
        // Room insert below is then skipped.
        longRef.element = logoCategoryViewModel != null ? logoCategoryViewModel.getCategoryCount() : 0;
        if (longRef.element == 0) {
            boolean hasRows = true;
            SQLiteOpenHelper databaseManager = this.activity.databaseManager;
            if (databaseManager == null) {
                V6.i_2.k("databaseManager");
                throw null;
            }
            // COUNT(*) yields one row; a null cursor, an empty cursor or a count of 0 all mean the
            // old table has nothing to copy.
            Cursor rawQuery = databaseManager.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM logo_category_master", null);
            if (rawQuery == null || !rawQuery.moveToFirst() || rawQuery.getInt(0) == 0) {
                hasRows = false;
            }
            // The count cursor is closed before any of the copying cursors are opened.
            if (rawQuery != null) {
                rawQuery.close();
            }
            // The legacy SQLite tables hold data: copy categories and logos into Room.
            // Otherwise only the default "My Logo" category is created.
            if (hasRows) {
                // The helper is fetched again from the activity for each of the two copying
                // queries.
                SQLiteOpenHelper categoryDatabaseManager = this.activity.databaseManager;
                if (categoryDatabaseManager == null) {
                    V6.i_2.k("databaseManager");
                    throw null;
                }
                ArrayList<LogoCategoryBean> data = new ArrayList<>();
                // Column positions in the getters below follow this SELECT list, from 0 for _name
                // to 8 for order_id; changing the list means renumbering them.
                Cursor rawQuery2 = categoryDatabaseManager.getWritableDatabase().rawQuery("SELECT _name,_is_pro,_price,_is_purchased,_folder_name,_sku,_keywords,_logo_type,order_id FROM logo_category_master", null);
                // moveToFirst is false for an empty table, which leaves data empty so that no
                // categories are inserted.
                if (rawQuery2.moveToFirst()) {
                    do {
                        // A new bean is made for each row, so data ends up in the same order as
                        // the cursor.
                        LogoCategoryBean logoCategoryBean = new LogoCategoryBean();
                        logoCategoryBean.setCategory(rawQuery2.getString(0));
                        logoCategoryBean.setIsPro(rawQuery2.getInt(1));
                        logoCategoryBean.setPrice(rawQuery2.getString(2));
                        logoCategoryBean.setIsPurchased(rawQuery2.getInt(3));
                        logoCategoryBean.setFolderName(rawQuery2.getString(4));
                        logoCategoryBean.setSku(rawQuery2.getString(5));
                        logoCategoryBean.setKeywords(rawQuery2.getString(6));
                        logoCategoryBean.setType(rawQuery2.getInt(7));
                        logoCategoryBean.setOrderId(rawQuery2.getString(8));
                        data.add(logoCategoryBean);
                    } while (rawQuery2.moveToNext());
                }
                rawQuery2.close();
                // Every row has been read and the cursor closed before any category is inserted
                // into Room.
                for (LogoCategoryBean logoCategoryBean2 : data) {
                    V6.i_2.d("getCategory(...)", logoCategoryBean2.getCategory());
                    Integer isPro = logoCategoryBean2.getIsPro();
                    boolean pro = isPro != null && isPro.intValue() == 0;
                    V6.i_2.d("getPrice(...)", logoCategoryBean2.getPrice());
                    Integer isPurchased = logoCategoryBean2.getIsPurchased();
                    boolean purchased = isPurchased != null && isPurchased.intValue() == 0;
                    V6.i_2.d("getFolderName(...)", logoCategoryBean2.getFolderName());
                    V6.i_2.d("getSku(...)", logoCategoryBean2.getSku());
                    V6.i_2.d("getKeywords(...)", logoCategoryBean2.getKeywords());
                    V6.i_2.d("getOrderId(...)", logoCategoryBean2.getOrderId());
                    // The legacy name, price, folder, sku, keywords and order id are carried over
                    // unchanged, and the view type comes from the bean's getViewType.
                    LogoCategoryMaster logoCategoryMaster = new LogoCategoryMaster(0, logoCategoryBean2.getCategory(), pro, logoCategoryBean2.getPrice(), purchased, logoCategoryBean2.getFolderName(), logoCategoryBean2.getSku(), logoCategoryBean2.getKeywords(), logoCategoryBean2.getOrderId(), logoCategoryBean2.getViewType());
                    LogoCategoryViewModel logoCategoryViewModel2 = this.activity.logoCategoryViewModel;
                    if (logoCategoryViewModel2 != null) {
                        logoCategoryViewModel2.insertCategory(logoCategoryMaster);
                    }
                }
                LogoCategoryViewModel logoCategoryViewModel3 = this.activity.logoCategoryViewModel;
                // Recounted after the inserts, so the runnable gets the number of categories Room
                // now holds, or 0 without a view model.
                longRef.element = logoCategoryViewModel3 != null ? logoCategoryViewModel3.getCategoryCount() : 0L;
                SQLiteOpenHelper logoDatabaseManager = this.activity.databaseManager;
                if (logoDatabaseManager == null) {
                    V6.i_2.k("databaseManager");
                    throw null;
                }
                ArrayList<Logo> data2 = new ArrayList<>();
                // Logos come out newest-modified first and are inserted in that order, because
                // data2 keeps the cursor order.
                Cursor rawQuery3 = logoDatabaseManager.getWritableDatabase().rawQuery("SELECT _logo_item_id,_logo_category_id,_project_name,_date_created,_date_modified,_background_type,_background_parent,_background_image,_thumb,_folder_parent,_folder_name,_zip,_preview_width,_preview_height,is_downloaded,_logo_order,_item_json,_dpi,_filter_image,_filter_intensity,_overlay_image,_overlay_intensity,_blur_intensity,filters_intensity FROM logo_master ORDER BY _date_modified DESC ", null);
                if (rawQuery3.moveToFirst()) {
                    do {
                        Logo logo = new Logo();
                        logo.setLogoId(rawQuery3.getInt(0));
                        logo.setCategoryId(rawQuery3.getInt(1));
                        // Index 17 is _dpi; the getters are keyed to positions in the SELECT list,
                        // not to the order of the calls.
                        logo.setDpi(rawQuery3.getInt(17));
                        logo.setProjectName(rawQuery3.getString(2));
                        logo.setDateCreated(rawQuery3.getString(3));
                        logo.setDateModified(rawQuery3.getString(4));
                        logo.setBackgroundType(rawQuery3.getInt(5));
                        logo.setBackgroundParent(rawQuery3.getString(6));
                        logo.setBackgroundImage(rawQuery3.getString(7));
                        logo.setThumb(rawQuery3.getString(8));
                        logo.setParentFolder(rawQuery3.getString(9));
                        logo.setFolderName(rawQuery3.getString(10));
                        logo.setZip(rawQuery3.getString(11));
                        logo.setPreviewWidth(rawQuery3.getInt(12));
                        logo.setPreviewHeight(rawQuery3.getInt(13));
                        logo.setIsDownloaded(rawQuery3.getInt(14));
                        logo.setOrder(rawQuery3.getInt(15));
                        logo.setItemJson(rawQuery3.getString(16));
                        logo.setFilterImage(rawQuery3.getString(18));
                        logo.setFilterIntensity(rawQuery3.getInt(19));
                        logo.setOverlayImage(rawQuery3.getString(20));
                        logo.setOverlayIntensity(rawQuery3.getInt(21));
                        logo.setBlurIntensity(rawQuery3.getInt(22));
                        // filters_intensity holds comma-separated values for brightness, contrast,
                        // saturation and sharpness; when it is null or the text empty, those four
                        // setters are not called.
                        if (rawQuery3.getString(23) != null && !rawQuery3.getString(23).equals("empty")) {
                            String[] split = rawQuery3.getString(23).split(",");
                            // For 50,40,30,20 the four setters get 50, 40, 30 and 20. With only
                            // 50,40, brightness and contrast are set, and reading split[2] then
                            // throws, which the catch absorbs. A non-numeric part throws
                            // NumberFormatException there too, and any values already set stay.
                            try {
                                if (split.length > 0) {
                                    logo.setBrightnessIntensity(Integer.parseInt(split[0]));
                                    logo.setContrastIntensity(Integer.parseInt(split[1]));
                                    logo.setSaturationIntensity(Integer.parseInt(split[2]));
                                    logo.setSharpnessIntensity(Integer.parseInt(split[3]));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The logo is kept even when its filter values could not be parsed.
                        data2.add(logo);
                    } while (rawQuery3.moveToNext());
                }
                rawQuery3.close();
                for (Logo logo2 : data2) {
                    LogoMaster logoMaster = new LogoMaster();
                    // Each Room row keeps the legacy _logo_item_id and _logo_category_id values as
                    // its logo id and category id.
                    logoMaster.setLogoId(logo2.getLogoId().intValue());
                    logoMaster.setCategoryId(logo2.getCategoryId().intValue());
                    logoMaster.setDpi(logo2.getDpi());
                    logoMaster.setProjectName(logo2.getProjectName());
                    logoMaster.setDateCreated(logo2.getDateCreated());
                    logoMaster.setDateModified(logo2.getDateModified());
                    logoMaster.setBackgroundType(logo2.getBackgroundType());
                    V6.i_2.d("getBackgroundParent(...)", logo2.getBackgroundParent());
                    logoMaster.setBackgroundParent(logo2.getBackgroundParent());
                    V6.i_2.d("getBackgroundImage(...)", logo2.getBackgroundImage());
                    logoMaster.setBackgroundImage(logo2.getBackgroundImage());
                    V6.i_2.d("getThumb(...)", logo2.getThumb());
                    logoMaster.setThumb(logo2.getThumb());
                    logoMaster.setParentFolder(logo2.getParentFolder());
                    logoMaster.setFolderName(logo2.getFolderName());
                    logoMaster.setZip(logo2.getZip());
                    logoMaster.setPreviewWidth(logo2.getPreviewWidth());
                    logoMaster.setPreviewHeight(logo2.getPreviewHeight());
                    V6.i_2.d("getOrder(...)", logo2.getOrder());
                    // intValue unboxes these Integer getters; a null value would raise
                    // NullPointerException at this point.
                    logoMaster.setLogoOrder(logo2.getOrder().intValue());
                    V6.i_2.d("getIsDownloaded(...)", logo2.getIsDownloaded());
                    logoMaster.setDownloaded(logo2.getIsDownloaded().intValue());
                    logoMaster.setItemJson(logo2.getItemJson());
                    logoMaster.setFilterImage(logo2.getFilterImage());
                    logoMaster.setFilterIntensity(logo2.getFilterIntensity());
                    logoMaster.setOverlayImage(logo2.getOverlayImage());
                    V6.i_2.d("getOverlayIntensity(...)", logo2.getOverlayIntensity());
                    logoMaster.setOverlayIntensity(logo2.getOverlayIntensity().intValue());
                    logoMaster.setBlurIntensity(logo2.getBlurIntensity());
                    logoMaster.setBrightnessIntensity(logo2.getBrightnessIntensity());
                    logoMaster.setContrastIntensity(logo2.getContrastIntensity());
                    logoMaster.setSaturationIntensity(logo2.getSaturationIntensity());
                    logoMaster.setSharpnessIntensity(logo2.getSharpnessIntensity());
                    // The view model is read once per logo; when it is null, the logo is built but
                    // not inserted.
                    LogoViewModel logoViewModel = this.activity.logoViewModel;
                    if (logoViewModel != null) {
                        logoViewModel.insertLogo(logoMaster);
                    }
                }
            } else {
                // Derives the folder name for the default category: My Logo becomes My_Logo, the
                // pattern strips none of its characters, and lower-casing gives my_logo.
                String replace = kotlin.text.StringsKt.replace("My Logo", " ", "_", false);
                Pattern compile = Pattern.compile("[-+.^:,]");
                V6.i_2.d("compile(...)", compile);
                String replaceAll = compile.matcher(replace).replaceAll("");
                V6.i_2.d("replaceAll(...)", replaceAll);
                Locale locale = Locale.getDefault();
                V6.i_2.d("getDefault(...)", locale);
                String lowerCase = replaceAll.toLowerCase(locale);
                V6.i_2.d("toLowerCase(...)", lowerCase);
                // The arguments line up with the migration call above: price and order id are -,
                // the category is not pro and is marked purchased, and the folder is the derived
                // lowerCase.
                LogoCategoryMaster logoCategoryMaster2 = new LogoCategoryMaster(0, "My Logo", false, "-", true, lowerCase, "my_logo", "my logo", "-", 9);
                LogoCategoryViewModel logoCategoryViewModel4 = this.activity.logoCategoryViewModel;
                // Here the holder takes insertCategory's return value rather than a count, or 0
                // when the view model is missing.
                longRef.element = logoCategoryViewModel4 != null ? logoCategoryViewModel4.insertCategory(logoCategoryMaster2) : 0;
            }
        }
        // Runs on every path, including when Room already had categories, in which case the holder
        // still has that count.
        this.activity.runOnUiThread(new TaskRunnable(this.activity, 16, longRef));
        return kotlin.Unit.INSTANCE;
    }
}
