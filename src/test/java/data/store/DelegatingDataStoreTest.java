/*
 * Checks that DelegatingDataStore, wrapped around a file-backed preferences DataStore, stores the
 * change made by an update's transform and hands back a result that cannot be changed.
 */
package data.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import androidx.datastore.core.DataStoreFactory;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesSerializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class DelegatingDataStoreTest {
    @Test
    public void anUpdateIsStoredAndItsResultFrozen() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "settings.preferences_pb");
        // The backing file lives in the test application's files directory, and the factory is
        // given it through a lambda.
        DelegatingDataStore store = new DelegatingDataStore(DataStoreFactory.INSTANCE.create(PreferencesSerializer.INSTANCE, () -> file));
        Preferences.Key<String> key = PreferencesKeys.stringKey("name");
        // runBlocking is called from Java with a lambda in place of a suspend function, which
        // passes its continuation on to updateData. The transform copies the current preferences
        // into a mutable copy, because the instance passed in is only read.
        MutablePreferences saved = (MutablePreferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> store.updateData((preferences, inner) -> {
                    MutablePreferences copy = ((Preferences) preferences).toMutablePreferences();
                    copy.set(key, "logo");
                    return copy;
                }, continuation));
        assertEquals("logo", saved.get(key));
        // Although the result is cast to MutablePreferences, set throws IllegalStateException, so
        // nothing can change the stored result through it.
        assertThrows(IllegalStateException.class, () -> saved.set(key, "other"));
    }
}
