/*
 * Runs one job, chosen by kind. Kind 1 flattens the font lists of the visible installed packages
 * into one list for the editor's adapter. If the very first delivery is empty, it also starts a
 * one-time asset load on the IO dispatcher. Kind 5 releases a mutex with no owner. Any other kind
 * throws IllegalStateException.
 */
package functions;

/**
 * A one-argument function that does one of several jobs, chosen by kind. Kind 1: the editor's
 * installed-fonts observer; the fonts of the visible installed packages go to the editor's font
 * list (first, a MainActivity) and the font store state (second) is marked loaded; the first empty
 * list seeds the fonts from the assets. Kind 5: the
 * handler of a mutex waiter cancelled after it was resumed; it unlocks the mutex (first) again.
 */
public final class KindFunction implements U6.l_2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public KindFunction(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object e(Object argument) {
        switch (kind) {
            case 1: {
                java.util.List<com.privevel.winsome.baby.fonts.model.InstalledFontsItem> installed =
                        (java.util.List<com.privevel.winsome.baby.fonts.model.InstalledFontsItem>) argument;
                java.util.ArrayList<com.privevel.winsome.baby.fonts.model.Item> fonts = new java.util.ArrayList<>();
                com.privevel.winsome.baby.activity.MainActivity activity = (com.privevel.winsome.baby.activity.MainActivity) first;
                // The first empty list (a fresh install) seeds the fonts from assets/fonts.json once.
                if ((installed == null || installed.isEmpty()) && !((fontstore.FontStoreState) second).loaded) {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity),
                            kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (scope, continuation) -> new app.editor.InstalledFontsLoader(activity).load(continuation));
                }
                // A null list still reaches the adapter as an empty list, and packages that are
                // hidden or have no fonts are skipped. Packages of 3 and 2 fonts, the second
                // hidden, give 3 fonts.
                if (installed != null) {
                    for (com.privevel.winsome.baby.fonts.model.InstalledFontsItem item : installed) {
                        if (item.isVisible() && item.getItems() != null) {
                            fonts.addAll(item.getItems());
                        }
                    }
                }
                // loaded is set after this first delivery, so later empty lists do not start the
                // asset load again.
                activity.fontInstalledAdapter.setItems(fonts);
                ((fontstore.FontStoreState) second).loaded = true;
                return kotlin.Unit.INSTANCE;
            }
            // unlock(null) releases the mutex without an owner check, and it throws
            // IllegalStateException if the mutex is not locked.
            case 5:
                ((kotlinx.coroutines.sync.Mutex) first).unlock(null);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("no function of kind " + kind);
        }
    }
}
