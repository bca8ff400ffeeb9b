/*
 * Clears the store list by handing the adapter's paging differ an empty PagingData, which replaces
 * whatever pages it held.
 */
package app.fonts.actions

import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import com.privevel.winsome.baby.fonts.model.StoreFontsItem
import com.privevel.winsome.baby.fonts.FontManagerDetailsActivity

/**
 * Submits empty paging data to the store adapter.
 */
internal suspend fun clearStoreFonts(activity: FontManagerDetailsActivity) {
    // Unchecked cast: source must hold StoreFontsItem pages.
    @Suppress("UNCHECKED_CAST")
    (activity.storeAdapter.source as AsyncPagingDataDiffer<StoreFontsItem>).submitData(PagingData.empty())
}
