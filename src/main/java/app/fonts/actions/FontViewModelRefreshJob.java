/*
 * Asks the activity's view model repository for the font list and queues that call, with a
 * StickerAddListener of type 22 that holds the view model receiving the reply. Nothing is done if
 * the activity has no view model.
 */
package app.fonts.actions;

import com.privevel.winsome.baby.fonts.FontManagerActivity;
import com.privevel.winsome.baby.fonts.aws.FontViewModel;

import app.ui2.StickerAddListener;
import f7.v_2;

import kotlin.Unit;
import K6.d_2;
import U6.p_2;

public final class FontViewModelRefreshJob extends M6.h implements p_2 {
    public final FontManagerActivity activity;

    public FontViewModelRefreshJob(FontManagerActivity fontManagerActivity, d_2 d_2Var) {
        super(2, d_2Var);
        this.activity = fontManagerActivity;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // j builds a new instance through l and runs its n with Unit, so each call starts from a
        // fresh object.
        FontViewModelRefreshJob fontViewModelRefreshJob = (FontViewModelRefreshJob) l((d_2) obj2, (v_2) obj);
        Unit unit = Unit.INSTANCE;
        fontViewModelRefreshJob.n(unit);
        return unit;
    }

    @Override
    public final d_2 l(d_2 d_2Var, Object obj) {
        return new FontViewModelRefreshJob(this.activity, d_2Var);
    }

    @Override
    public final Object n(Object obj) {
        // obj is the resume value; a failed result is rethrown before any work is done.
        kotlin.ResultKt.throwOnFailure(obj);
        FontViewModel fontViewModel = this.activity.viewModel;
        if (fontViewModel != null) {
            // Unit is returned as soon as the call is queued; nothing here waits for the reply.
            fontViewModel.repository.getFonts().enqueue(new StickerAddListener(22, fontViewModel));
        }
        return Unit.INSTANCE;
    }
}
