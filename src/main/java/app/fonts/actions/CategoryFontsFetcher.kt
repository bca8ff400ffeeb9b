/*
 * Builds a paged stream of one category's store fonts, which a FontPagingSource in mode 1 loads 20
 * per page. Each PagingData it emits goes to the details screen's store adapter. The call stays
 * suspended while it collects, until its coroutine is cancelled.
 */
package app.fonts.actions

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.fonts.paging.FontPagingSource
import com.privevel.winsome.baby.fonts.FontManagerDetailsActivity
import com.privevel.winsome.baby.fonts.model.FontCategoriesItem
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the fonts of a category id through a [FontPagingSource]
 * and submits them to the store adapter.
 */
internal suspend fun fetchCategoryFonts(activity: FontManagerDetailsActivity, categoryItem: FontCategoriesItem) {
    // Without a view model, nothing is fetched or submitted.
    activity.viewModel?.let { fontViewModel ->
        Pager(PagingConfig(pageSize = 20), pagingSourceFactory = {
            FontPagingSource(
                viewModel = fontViewModel,
                id = categoryItem.id.toInt(),
                mode = 1,
            )
        })
            .flow
            .cachedIn(fontViewModel.viewModelScope)
            .collectLatest {
                submitCategoryFonts(activity, it)
            }
    }
}
