/*
 * Queries the Room database, through the activity's LogoViewModel, for an integer keyed by one
 * LogoMaster's id. It then posts that number, with the master and the activity, to the UI thread
 * in a MainTaskRunnable. j builds a fresh instance through l with the given continuation and runs
 * its body n.
 */
package app.home.listeners;

import app.editor.MainTaskRunnable;
import app.fonts.db.LogoMasterDaoHolder;
import app.fonts.db.LogoMasterTask;

import com.privevel.winsome.baby.home.HomeActivity;
import com.privevel.winsome.baby.room.viewmodel.LogoViewModel;
import com.lanrator.lib.constant.logo.bean.LogoMaster;
import kotlin.ResultKt;

public final class LogoCountLoader extends M6.h implements U6.p_2 {
    public final HomeActivity activity;
    public final LogoMaster master;

    public LogoCountLoader(K6.d_2 continuation, HomeActivity homeActivity, LogoMaster logoMaster) {
        super(2, continuation);
        this.activity = homeActivity;
        this.master = logoMaster;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((LogoCountLoader) l((K6.d_2) obj2, (f7.v_2) obj)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final K6.d_2 l(K6.d_2 continuation, Object obj) {
        return new LogoCountLoader(continuation, this.activity, this.master);
    }

    @Override
    public final Object n(Object obj) {
        int i;
        ResultKt.throwOnFailure(obj);
        HomeActivity homeActivity = this.activity;
        LogoViewModel logoViewModel = homeActivity.logoViewModel;
        // With no LogoViewModel yet, the query is skipped and 0 is passed on instead.
        if (logoViewModel != null) {
            long logoId = this.master.getLogoId();
            // Runs the query on the Room database inside a transaction
            i = ((Number) com.bumptech.glide.d_2.m(((LogoMasterDaoHolder) logoViewModel.repository.dao).database, false, true, new LogoMasterTask(2, logoId))).intValue();
        } else {
            i = 0;
        }
        // Posted on both branches, so the runnable always receives a value: the query result, or 0
        // when the view model is missing.
        homeActivity.runOnUiThread(new MainTaskRunnable(this.master, this.activity, i, 2));
        return kotlin.Unit.INSTANCE;
    }
}
