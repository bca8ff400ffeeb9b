package app.fonts.actions

import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import com.privevel.winsome.baby.fonts.FontManagerDetailsActivity
import com.privevel.winsome.baby.fonts.model.StoreFontsItem

/**
 * Submits the paging data of a category's fonts to the store adapter.
 */
internal suspend fun submitCategoryFonts(
    activity: FontManagerDetailsActivity,
    value: PagingData<StoreFontsItem>,
) {
    // submitData suspends while this generation is being presented, so the call does not return
    // promptly.
    @Suppress("UNCHECKED_CAST")
    (activity.storeAdapter.source as AsyncPagingDataDiffer<StoreFontsItem>).submitData(value)
}
