/*
 * Checks that the font repository, pointed at the stub BackendServer, returns the font home with
 * its categories and languages, and that FontPagingSource pages a category through it. The first
 * page has no previous key and a next key of 2, a key past the end gives an empty page with no
 * next key, and a 500 from the server becomes a LoadResult.Error instead of an exception. Each
 * test starts the stub server itself and the @After hook stops it. The load helper drives the
 * suspending load call synchronously so assertions can follow it directly.
 */
package app.fonts.paging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.paging.PagingSource;

import api.FontApi;

import com.google.android.gms.internal.ads.td;
import com.privevel.winsome.baby.fonts.model.WebFontHome;

import data.FontRepository;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.converter.gson.GsonConverterFactory;
import stubs.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FontPagingSourceTest {
    /**
     * JUnit runs this after every test, failing ones included, so the server started inside a test
     * never outlives it.
     */
    @After
    public void stopServer() {
        BackendServer.stop();
    }

    /** The font service as the activities build it (base URL string 2131951654). */
    private static FontRepository repository() {
        td builder = new td(5);
        builder.g(RuntimeEnvironment.getApplication().getString(2131951654));
        builder.f(GsonConverterFactory.create());
        return new FontRepository((FontApi) builder.h().n(FontApi.class));
    }

    /**
     * Runs the suspending load to completion on the calling thread: runBlocking with the
     * unconfined dispatcher blocks until the lambda's call returns its LoadResult. The Refresh
     * parameters ask for 20 items with placeholders off, and a null key is how Paging requests the
     * initial page.
     */
    private static PagingSource.LoadResult load(FontPagingSource source, Integer key) throws Exception {
        return (PagingSource.LoadResult) BuildersKt.runBlocking(Dispatchers.getUnconfined(),
                (scope, continuation) -> source.load(new PagingSource.LoadParams.Refresh<>(key, 20, false), continuation));
    }

    @Test
    public void homeListsCategoriesAndLanguagesAndACategoryPagesIn() throws Exception {
        BackendServer.start();
        FontRepository repository = repository();
        WebFontHome home = repository.getFonts().execute().body();
        assertEquals(2, home.getCategories().size());
        assertEquals("English", home.getLanguages().get(0).getTitle());

        // With a null key the source starts at page 1, which is why the previous key is null and
        // the next key is 2.
        PagingSource.LoadResult.Page page = (PagingSource.LoadResult.Page) load(new FontPagingSource(repository, 1, 1), null);
        assertTrue(page.getData().size() > 0);
        assertEquals(null, page.getPrevKey());
        assertEquals(2, page.getNextKey());
        // past the end: no next page
        PagingSource.LoadResult.Page last = (PagingSource.LoadResult.Page) load(new FontPagingSource(repository, 1, 1), 50);
        // An out-of-range key still yields a Page, just an empty one, rather than an Error.
        assertEquals(0, last.getData().size());
        assertEquals(null, last.getNextKey());
    }

    @Test
    public void aServerErrorIsALoadError() throws Exception {
        BackendServer.start();
        // The source built with arguments 1 and 0 is expected to request this path, so the 500
        // reaches its load and must be reported as an Error result.
        BackendServer.failWith("language/1", 500);
        assertTrue(load(new FontPagingSource(repository(), 1, 0), null) instanceof PagingSource.LoadResult.Error);
    }
}
