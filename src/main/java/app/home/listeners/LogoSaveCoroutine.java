/*
 * Inserts the given LogoMaster through the activity's LogoViewModel and stores the returned value
 * as the master's logo id, using 0 when the view model is null. Compared with LogoInsertCoroutine,
 * it also passes the master to V6.i_2.b before inserting.
 */
package app.home.listeners;

import com.privevel.winsome.baby.home.HomeActivity;
import com.privevel.winsome.baby.room.viewmodel.LogoViewModel;
import com.lanrator.lib.constant.logo.bean.LogoMaster;
import kotlin.ResultKt;

public final class LogoSaveCoroutine extends M6.h implements U6.p_2 {
    public final LogoMaster master;
    public final HomeActivity activity;

    public LogoSaveCoroutine(K6.d_2 continuation, HomeActivity homeActivity, LogoMaster logoMaster) {
        super(2, continuation);
        this.master = logoMaster;
        this.activity = homeActivity;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((LogoSaveCoroutine) l((K6.d_2) obj2, (f7.v_2) obj)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final K6.d_2 l(K6.d_2 continuation, Object obj) {
        return new LogoSaveCoroutine(continuation, this.activity, this.master);
    }

    @Override
    public final Object n(Object obj) {
        long j;
        ResultKt.throwOnFailure(obj);
        LogoViewModel logoViewModel = this.activity.logoViewModel;
        if (logoViewModel != null) {
            V6.i_2.b(this.master);
            j = logoViewModel.insertLogo(this.master);
        } else {
            j = 0;
        }
        // Reached on both branches, so after n the master's id is either the insert result or 0.
        this.master.setLogoId(j);
        return kotlin.Unit.INSTANCE;
    }
}
