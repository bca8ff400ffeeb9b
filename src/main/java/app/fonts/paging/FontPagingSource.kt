/*
 * Serves store fonts to Paging 3 one numbered page at a time. Each load makes a blocking
 * repository call on the IO dispatcher and turns the HTTP response into a page or an error. Keys
 * are plain page numbers that start at 1, and an empty page ends the list.
 */
package app.fonts.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.privevel.winsome.baby.fonts.aws.FontViewModel
import com.privevel.winsome.baby.fonts.model.StoreFontsItem
import data.FontRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The fonts of a category (mode 1) or a language (any other mode), page by page from 1.
 * A null id has no fonts.
 */
class FontPagingSource(
    val repository: FontRepository,
    val id: Int?,
    val mode: Int?,
) : PagingSource<Int, StoreFontsItem>() {

    /**
     * Takes the repository from the view model, with mode defaulting to 0, which means language.
     */
    constructor(viewModel: FontViewModel, id: Int, mode: Int = 0) : this(viewModel.repository, id, mode)

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, StoreFontsItem> {
        // With no id, the source returns one empty page with no neighbours, so paging stops at
        // once.
        val fontId = id ?: return LoadResult.Page(emptyList(), null, null)
        val page = params.key ?: 1
        return try {
            val response = withContext(Dispatchers.IO) {
                // execute() blocks, which is why the call runs inside withContext(Dispatchers.IO);
                // a null mode is sent as 0.
                repository.getFontsPage(fontId, mode ?: 0, page, params.loadSize).execute()
            }
            if (!response.isSuccessful) {
                // A non-2xx response becomes an error such as "HTTP 404", without reading the
                // body.
                return LoadResult.Error(IllegalStateException("HTTP " + response.code()))
            }
            // A missing body counts as an empty page, which also ends paging.
            val fonts: List<StoreFontsItem> = response.body() ?: emptyList()
            LoadResult.Page(
                data = fonts,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (fonts.isEmpty()) null else page + 1,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Takes the page nearest the anchor and adds one to its prevKey, so page 3 refreshes from 3;
     * page 1, whose prevKey is null, yields null, and the reload starts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, StoreFontsItem>): Int? =
        state.anchorPosition?.let { state.closestPageToPosition(it)?.prevKey?.plus(1) }
}
