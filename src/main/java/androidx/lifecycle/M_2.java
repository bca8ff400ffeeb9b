package androidx.lifecycle;

/**
 * Lifecycle helpers: e is an owner's lifecycleScope, f the view model that keeps the
 * SavedStateHandles of a ViewModelStoreOwner.
 */
public final class M_2 {

    private M_2() {
    }

    public static LifecycleCoroutineScope e(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static Object f(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
