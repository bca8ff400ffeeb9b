/*
 * Prepares a thumbnail view for ContentAdapter: the image gets rounded corners from
 * R.dimen.corner_radius and a fixed dimensionRatio of "1", so every thumbnail is square whatever
 * the adapter holds.
 */
package home.adapter

import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as ConstraintLayoutParams
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.privevel.winsome.baby.R
import com.privevel.winsome.baby.databinding.ItemThumbnailBinding
import template.ContentAdapter
import app.ui.setRoundedImageBackground

class ThumbnailHolder(val item: ContentAdapter, val binding: ItemThumbnailBinding) : ViewHolder(binding.root) {

    init {
        with(binding.image) {
            setRoundedImageBackground(resources.getDimension(R.dimen.corner_radius))
            layoutParams = (layoutParams as ConstraintLayoutParams).apply {
                dimensionRatio = "1"
            }
        }
    }
}
