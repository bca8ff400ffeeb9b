/*
 * Opens the app's database and takes from it the installed-fonts DAO, the language and category
 * DAOs, and three Room LiveData queries. Each LiveData reruns its query whenever its named table
 * changes. Writes made through insert and delete therefore reach observers without a manual
 * refresh. Both writes are queued on the database's transaction executor, so the caller does not
 * wait for them.
 */
package fontstore;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.d_2;
import com.privevel.winsome.baby.fonts.model.InstalledFontsItem;
import com.privevel.winsome.baby.room.database.WinsomeDatabase;

import java.util.Collections;

import app.fonts.db.EntityInserter;
import app.fonts.db.FontAdapterHolder;
import app.fonts.db.InsertListAction;
import app.fonts.db.InstalledFontsDaoHolder;
import app.fonts.db.InstalledFontsQuery;
import app.fonts.db.LogoMasterTask;
import queries.FontListQuery;

/**
 * The fonts' state behind FontViewModel: the font DAOs of the app's database and the LiveData of
 * the installed fonts and of the cached font store lists. value is the installed fonts' DAO
 * (read by FontItemTask).
 */
public class FontStateHolder {
    public final int kind;
    public final WinsomeDatabase database;
    public final FontAdapterHolder adapterHolder;
    public final Object value;
    public final InstalledFontsDaoHolder languageDao;
    public final EntityInserter categoryDao;
    public final LiveData fontsLiveData;
    public final LiveData categoriesLiveData;
    public final LiveData languagesLiveData;
    public final MutableLiveData webZipFontsLiveData = new MutableLiveData();

    public FontStateHolder(Context context, int kind) {
        this.kind = kind;
        this.database = WinsomeDatabase.emojiConfig.getInstance(context);
        this.adapterHolder = database.installedFontDao();
        // value is the same object as adapterHolder, not a copy.
        this.value = adapterHolder;
        this.languageDao = database.fontLanguageDao();
        this.categoryDao = database.fontCategoryDao();
        // All installed fonts, highest itemOrder first; the store lists in their stored order.
        this.fontsLiveData = database.getInvalidationTracker()
                .createLiveData(new String[]{"InstalledFontsItem"}, new InstalledFontsQuery(adapterHolder, 1));
        // The table name is what the invalidation tracker watches; a change to any other table
        // does not rerun this query.
        this.categoriesLiveData = database.getInvalidationTracker()
                .createLiveData(new String[]{"fontcategoriesitem"}, new FontListQuery(0));
        this.languagesLiveData = database.getInvalidationTracker()
                .createLiveData(new String[]{"fontlanguagesitem"}, new FontListQuery(1));
    }

    /** Records a newly installed font, off the main thread. */
    public final void insert(InstalledFontsItem item) {
        // The item goes in as a one-element list, so a single font uses the list insert. The write
        // runs later, and the LiveData refresh once it commits.
        database.getTransactionExecutor().execute(() -> d_2.m(adapterHolder.database, false, true,
                new InsertListAction(adapterHolder, Collections.singletonList(item), 0)));
    }

    /** Removes an uninstalled font's row, off the main thread. */
    public final void delete(InstalledFontsItem item) {
        // Deletion is by the font's item id alone; no other field of item is read.
        database.getTransactionExecutor().execute(() -> d_2.m(adapterHolder.database, false, true,
                new LogoMasterTask(0, item.getItemId())));
    }
}
