/*
 * Prepares an ItemProductBinding view at construction: the image gets rounded corners from
 * R.dimen.corner_radius and its ConstraintLayout dimensionRatio from item.ratio, so its shape
 * follows the adapter.
 */
package home.adapter

import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as ConstraintLayoutParams
import v0.q0_2
import com.privevel.winsome.baby.R
import com.privevel.winsome.baby.databinding.ItemProductBinding
import app.ui.setRoundedImageBackground

class ProductHolder(@JvmField val item: ItemAdapter, @JvmField val binding: ItemProductBinding) : q0_2(binding.root) {

    init {
        with(binding.image) {
            setRoundedImageBackground(resources.getDimension(R.dimen.corner_radius))
            layoutParams = (layoutParams as ConstraintLayoutParams).apply {
                dimensionRatio = item.ratio
            }
        }
    }
}
