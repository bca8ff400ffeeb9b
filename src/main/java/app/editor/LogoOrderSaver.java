/*
 * Saves a logo master as a coroutine body. invoke makes a fresh copy bound to the given
 * continuation and runs invokeSuspend on it at once. invokeSuspend asks the logo database, through
 * the view model's DAO, for a number and uses it as the master's logo order. It then passes the
 * master to a DaoListTask on the same DAO. With no view model on the activity, the order becomes 0
 * and nothing is saved.
 */
package app.editor;

import com.privevel.winsome.baby.activity.MainActivity;
import com.privevel.winsome.baby.room.viewmodel.LogoViewModel;
import com.lanrator.lib.constant.logo.bean.LogoMaster;

import async.IndexedLambda;
import async.TaskScope;
import data.LogoRepository;
import app.fonts.db.LogoMasterDaoHolder;
import results.ResultChecks;
import suspending.SuspendBlock;
import app.task.DaoListTask;

import kotlin.Unit;
import coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LogoOrderSaver extends SuspendBlock implements Function2 {
    public final LogoMaster master;
    public final MainActivity activity;

    public LogoOrderSaver(LogoMaster master, MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.master = master;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        TaskScope scope = (TaskScope) p1;
        // create ignores the scope, so the copy keeps only this instance's master, activity and
        // the new continuation.
        LogoOrderSaver saver = (LogoOrderSaver) create((Continuation) p2, scope);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation p1, Object p2) {
        return new LogoOrderSaver(master, activity, p1);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        // Rethrows if resumed with a failure result before any database work runs.
        ResultChecks.throwOnFailure(p1);
        MainActivity activity = this.activity;
        LogoViewModel logoViewModel = activity.logoViewModel;
        // The database call's result is treated as a Number; a null view model gives order 0.
        int logoSize = logoViewModel != null ?
            ((Number) com.bumptech.glide.d_2.m(((LogoMasterDaoHolder) logoViewModel.repository.dao).database, true, false, new IndexedLambda(5)) )
            .intValue() : 0;
        int logoOrder = logoSize;
        master.setLogoOrder(logoOrder);
        LogoViewModel logoViewModel2 = activity.logoViewModel;
        // Read again here; if it is null, the order is set on the master but the master is not
        // saved.
        if (logoViewModel2 != null) {
            LogoRepository repository = logoViewModel2.repository;
            new DaoListTask((LogoMasterDaoHolder) repository.dao).execute(new LogoMaster[]{master});
        }
        return Unit.INSTANCE;
    }
}
