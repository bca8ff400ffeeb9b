package app.fonts.actions

import androidx.paging.PagingData
import com.privevel.winsome.baby.fonts.FontManagerDetailsActivity

/**
 * Submits empty paging data to the store adapter.
 */
internal suspend fun StoreAdapterSubmitter(activity: FontManagerDetailsActivity) {
    // Replaces whatever the store adapter shows with an empty list.
    activity.storeAdapter.submitData(PagingData.empty())
}
