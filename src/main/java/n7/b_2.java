/*
 * Wraps continuation w on behalf of owner x and forwards a, f, getContext and k unchanged to w.
 * The two resume paths differ. h always sets c_2.D to null for the owner and then resumes w with
 * Unit. i attempts the resume through w and clears D only when w returns a non-null token.
 */
package n7;

import kotlin.jvm.functions.Function3;

import f7.v0_2;

import coroutines.Segment;

import kotlin.Unit;
import kotlinx.coroutines.internal.Symbol;

public final class b_2 implements f7.f_2, v0_2 {
    public final f7.h w;
    public final c_2 x;

    public b_2(c_2 owner, f7.h continuation) {
        this.x = owner;
        this.w = continuation;
    }

    @Override
    public final void a(Segment segment, int index) {
        this.w.a(segment, index);
    }

    @Override
    public final void f(Object obj) {
        this.w.f(obj);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getContext() {
        return this.w.A;
    }

    @Override
    public final void h(Object obj, Function3 onCancellation) {
        c_2 owner = this.x;
        // D is cleared before w is resumed, so it is already null by the time w runs.
        c_2.D.set(owner, null);
        f7.h continuation = this.w;
        // The cancellation handler is built from owner and this; the onCancellation argument is
        // not used.
        continuation.C(Unit.INSTANCE, continuation.y, new coroutines.CancellationHandler(0, new functions.KindFunction(owner, 5, this)));
    }

    @Override
    public final Symbol i(Object obj, Function3 onCancellation) {
        c_2 owner = this.x;
        Symbol token = this.w.i((Unit) obj, new coroutines.CancellationHandler(owner, this));
        // When the token is null, D is left unchanged.
        if (token != null) {
            c_2.D.set(owner, null);
        }
        return token;
    }

    @Override
    public final void k(Object obj) {
        this.w.k(obj);
    }
}
