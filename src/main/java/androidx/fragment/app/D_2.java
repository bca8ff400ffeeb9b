package androidx.fragment.app;

import insets.LifecycleCallback;

/** A fragment manager's menu provider: a.s() invalidates the fragments' menus. */
public final class D_2 implements LifecycleCallback {
    public final Invalidator a;

    public D_2(Invalidator a) {
        this.a = a;
    }

    public interface Invalidator {
        void s();
    }
}
