/*
 * Builds a paged stream of one language's store fonts, which a FontPagingSource with its default
 * mode loads 20 per page. Each emitted PagingData is submitted to the details screen's store
 * adapter, and the call stays suspended while collecting.
 */
package app.fonts.actions

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.fonts.paging.FontPagingSource
import com.privevel.winsome.baby.fonts.FontManagerDetailsActivity
import com.privevel.winsome.baby.fonts.model.FontLanguagesItem
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the fonts of a language id through a [FontPagingSource]
 * and submits them to the store adapter.
 */
internal suspend fun fetchLanguageFonts(activity: FontManagerDetailsActivity, languageItem: FontLanguagesItem) {
    activity.viewModel?.let { fontViewModel ->
        Pager(PagingConfig(pageSize = 20), pagingSourceFactory = {
            FontPagingSource(
                viewModel = fontViewModel,
                id = languageItem.id.toInt(),
            )
        })
            .flow
            .cachedIn(fontViewModel.viewModelScope)
            .collectLatest {
                // collectLatest cancels a still-running submit when a newer PagingData arrives.
                submitLanguageFonts(activity, it)
            }
    }
}
