/*
 * Runs a list insert in the background for a FontAdapterHolder. The first List in the parameters
 * goes into an InsertListAction whose last argument is 0 when kind is 0 and 1 for any other kind.
 * The action is then passed with the holder's database to d_2.m, and -1 is returned whether or not
 * a list was given.
 */
package app.task;

import runtime.Intrinsics;

import com.bumptech.glide.d_2;

import app.fonts.db.FontAdapterHolder;
import app.fonts.db.InsertListAction;
import app.ui.BackgroundTask;

import java.util.List;

public final class DaoTaskRunner extends BackgroundTask {

    public final FontAdapterHolder dao;
    /**
     * Only 0 selects the first mode; every other value, not just 1, takes the default branch in
     * doInBackground.
     */
    public final int kind;

    public DaoTaskRunner(FontAdapterHolder fontAdapterHolder, int kind) {
        this.kind = kind;
        // Both branches do the same null check and assignment, so kind has no effect on
        // construction.
        switch (kind) {
            case 1:
                Intrinsics.checkNotNull("dao", fontAdapterHolder);
                dao = fontAdapterHolder;
                return;
            default:
                Intrinsics.checkNotNull("dao", fontAdapterHolder);
                dao = fontAdapterHolder;
                return;
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNull("params", params);
                // params must be a List[] with at least one element; a null first element writes
                // nothing and still returns -1.
                List list = ((List[]) params)[0];
                if (list != null) {
                d_2.m(this.dao.database, false, true, new InsertListAction(this.dao, list, 0));
                return -1;
                }
                break;
            default:
                Intrinsics.checkNotNull("params", params);
                List list2 = ((List[]) params)[0];
                if (list2 != null) {
                    d_2.m(this.dao.database, false, true, new InsertListAction(this.dao, list2, 1));
                    return -1;
                }
                break;
        }
        return -1;
    }
}
