/*
 * Keeps an application context together with a kind number, both fixed at construction.
 */
package inject;

import android.content.Context;

/** Holds the application context that the in-app update component is built from. */
public final class ContextModule {
    public final Context context;
    public final int kind;

    public ContextModule(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
