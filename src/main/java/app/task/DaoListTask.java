/*
 * Runs one database write in the background, with the job chosen by which of three holder types
 * the constructor received. Each constructor fixes kind and stores the non-null holder.
 * doInBackground takes the first element of its argument array and, if it is non-null, builds the
 * matching job with the holder and passes it, with the holder's database, to d_2.m. It returns -1
 * in every case.
 */
package app.task;

import runtime.Intrinsics;

import com.bumptech.glide.d_2;
import com.lanrator.lib.constant.logo.bean.LogoMaster;

import app.fonts.actions.FontManagerTask;
import app.fonts.db.EntityInserter;
import app.fonts.db.InstalledFontsDaoHolder;
import app.fonts.db.LogoMasterDaoHolder;
import app.fonts.db.LogoMasterWriteTask;
import app.ui.BackgroundTask;

import java.util.List;

public final class DaoListTask extends BackgroundTask {

    /**
     * The runtime type of this holder must match kind, because doInBackground casts it according
     * to kind alone.
     */
    public final Object dao;
    /**
     * Fixed by the constructor: 0 for EntityInserter, 1 for InstalledFontsDaoHolder and 2 for
     * LogoMasterDaoHolder.
     */
    public final int kind;

    public DaoListTask(EntityInserter dao) {
        kind = 0;
        Intrinsics.checkNotNull("dao", dao);
        this.dao = dao;
    }

    public DaoListTask(InstalledFontsDaoHolder dao) {
        kind = 1;
        Intrinsics.checkNotNull("dao", dao);
        this.dao = dao;
    }

    public DaoListTask(LogoMasterDaoHolder dao) {
        kind = 2;
        Intrinsics.checkNotNull("dao", dao);
        this.dao = dao;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNull("params", params);
                // The array's runtime type must be List[], otherwise the cast throws
                // ClassCastException; an empty array throws on index 0, and a null first element
                // skips the write.
                List list = ((List[]) params)[0];
                if (list != null) {
                EntityInserter inserter = (EntityInserter) this.dao;
                d_2.m(inserter.database, false, true, new FontManagerTask(inserter, 4, list));
                return -1;
                }
                break;
            case 1:
                Intrinsics.checkNotNull("params", params);
                List list2 = ((List[]) params)[0];
                if (list2 != null) {
                    InstalledFontsDaoHolder fontsDao = (InstalledFontsDaoHolder) this.dao;
                    d_2.m(fontsDao.database, false, true, new FontManagerTask(fontsDao, 7, list2));
                    return -1;
                }
                break;
            // Only kind 2 reaches this branch, and here params must be a LogoMaster[].
            default:
                Intrinsics.checkNotNull("params", params);
                LogoMaster logoMaster = ((LogoMaster[]) params)[0];
                if (logoMaster != null) {
                    LogoMasterDaoHolder logoMasterDao = (LogoMasterDaoHolder) this.dao;
                    d_2.m(logoMasterDao.database, false, true, new LogoMasterWriteTask(logoMasterDao, logoMaster, 1));
                    return -1;
                }
                break;
        }
        // Reached only when the first element was null, and it returns the same -1 as a write, so
        // a caller cannot tell whether anything was written.
        return -1;
    }
}
