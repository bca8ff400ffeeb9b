package home.adapter

import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as ConstraintLayoutParams
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import artwork.ContentAdapter
import com.privevel.winsome.baby.R
import com.privevel.winsome.baby.databinding.ItemProductBinding
import app.ui.setRoundedImageBackground

class CategoryHolder(val item: ContentAdapter, val binding: ItemProductBinding) : ViewHolder(binding.root) {

    init {
        with(binding.image) {
            setRoundedImageBackground(resources.getDimension(R.dimen.corner_radius))
            layoutParams = (layoutParams as ConstraintLayoutParams).apply {
                dimensionRatio = item.imageLoader as String
            }
        }
    }
}
