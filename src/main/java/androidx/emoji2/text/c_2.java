/*
 * Base factory tagged by kind: create passes the requested class to a and casts whatever a
 * returns, which subclasses supply.
 */
package androidx.emoji2.text;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * A merged base picked by kind. Kind 4 is a ViewModelProvider.Factory: subclasses build the view
 * model in a(Class), and create hands on to it.
 */
public class c_2 implements ViewModelProvider.Factory {

    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    public ViewModel a(Class cls) {
        // Without an override every request fails and names the kind, e.g. "No view model factory
        // of kind 4".
        throw new UnsupportedOperationException("No view model factory of kind " + kind);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The cast is unchecked, so a wrong type from a only fails where the caller uses the
        // result.
        return (T) a(modelClass);
    }
}
