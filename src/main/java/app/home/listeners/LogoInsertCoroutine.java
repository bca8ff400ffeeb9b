/*
 * Inserts one LogoMaster into Room through the activity's LogoViewModel, then writes the value
 * insertLogo returns back into that master with setLogoId, or 0 when there is no view model. j
 * builds a fresh instance via l, which passes on the same master reference, and runs n.
 */
package app.home.listeners;

import com.privevel.winsome.baby.home.HomeActivity;
import com.privevel.winsome.baby.room.viewmodel.LogoViewModel;
import com.lanrator.lib.constant.logo.bean.LogoMaster;
import kotlin.ResultKt;

public final class LogoInsertCoroutine extends M6.h implements U6.p_2 {
    public final LogoMaster master;
    public final HomeActivity activity;

    public LogoInsertCoroutine(K6.d_2 continuation, HomeActivity homeActivity, LogoMaster logoMaster) {
        super(2, continuation);
        this.master = logoMaster;
        this.activity = homeActivity;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((LogoInsertCoroutine) l((K6.d_2) obj2, (f7.v_2) obj)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final K6.d_2 l(K6.d_2 continuation, Object obj) {
        return new LogoInsertCoroutine(continuation, this.activity, this.master);
    }

    @Override
    public final Object n(Object obj) {
        ResultKt.throwOnFailure(obj);
        LogoViewModel logoViewModel = this.activity.logoViewModel;
        // The id is written even on the null path, which overwrites any earlier id with 0.
        this.master.setLogoId(logoViewModel != null ? logoViewModel.insertLogo(this.master) : 0L);
        return kotlin.Unit.INSTANCE;
    }
}
