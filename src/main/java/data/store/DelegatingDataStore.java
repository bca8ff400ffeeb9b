package data.store;

import androidx.datastore.core.DataStore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * Reads pass straight to the delegate. Updates wrap transform in PreferenceUpdateCoroutine before handing it on.
 */
public final class DelegatingDataStore implements DataStore {
    public final DataStore delegate;

    public DelegatingDataStore(DataStore delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Flow getData() {
        return this.delegate.getData();
    }

    @Override
    public final Object updateData(Function2 transform, Continuation continuation) {
        return this.delegate.updateData(new PreferenceUpdateCoroutine(transform), continuation);
    }
}
