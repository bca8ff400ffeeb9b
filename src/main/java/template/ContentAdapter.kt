/*
 * Drives a RecyclerView list in one of two fixed modes, chosen by which public constructor runs:
 * font categories for a FontItemClickHandler host, or template thumbnails for a
 * TemplateAllActivity host. The mode is stored in viewType and checked again in getItemViewType,
 * onCreateViewHolder and onBindViewHolder, so all three must agree on the item and holder classes
 * for each mode. In thumbnail mode the holder is built by hand from the inflated layout. Each bind
 * then sizes the image, loads it through imageLoader, sets the pro badge and attaches a click
 * listener.
 */
package template

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.ads.td
import com.google.android.material.chip.Chip
import com.google.android.material.imageview.ShapeableImageView
import com.privevel.winsome.baby.R
import com.privevel.winsome.baby.app.ApplicationClass
import com.privevel.winsome.baby.fonts.model.FontCategoriesItem
import com.privevel.winsome.baby.home.TemplateAllActivity
import com.privevel.winsome.baby.home.model.TemplateItem
import app.bridge.MultiRoleHolder
import app.editor.ClickDispatcher
import app.fonts.actions.FontItemClickHandler
import androidx.viewbinding.ViewBindings as ViewBinder
import com.privevel.winsome.baby.databinding.ItemThumbnailBinding
import binding.FontItemBinding
import home.adapter.ThumbnailHolder

/**
 * Adapter that shows either font categories or template thumbnails, depending on the constructor used.
 */
class ContentAdapter private constructor(val viewType : Int, val host: Any, diffCallback : DiffUtil.ItemCallback<Any>)
    : ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Fetched once per adapter; bound thumbnails reach it through the adapter their holder was
     * created with.
     */
    @JvmField val imageLoader: MultiRoleHolder = MultiRoleHolder.getInstance()

    constructor(host: FontItemClickHandler) : this(ViewType.CATEGORIES, host, ItemDiffCallback.CATEGORIES_DIFF.asItemCallback())

    constructor(host: TemplateAllActivity) : this(ViewType.TEMPLATE_ALL, host, home.adapter.ItemDiffCallback.TEMPLATE_DIFF.asItemCallback())

    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            // In categories mode the row type comes from each item's itemType, so any other item
            // class fails the cast. Template mode keeps the default row type.
            ViewType.CATEGORIES -> (getItem(position) as FontCategoriesItem).itemType

            else -> super.getItemViewType(position)           }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            ViewType.CATEGORIES -> {
                // Row type -1 selects the installed-fonts holder; every other value gets a
                // CategoryViewHolder.
                if (viewType == -1) {
                    InstalledFontsViewHolder(
                        FontItemBinding.inflate(
                            LayoutInflater.from(viewGroup.context),
                            viewGroup,

                            )
                    )
                } else {
                    CategoryViewHolder(
                        this, td.k(
                            LayoutInflater.from(viewGroup.context), viewGroup
                        )
                    )
                }
            }
            else -> {
                // Inflated with attachToRoot false, so the parent only supplies layout params and
                // the holder's view is not added twice.
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_template_all, viewGroup, false)
                // Id of the first required child that could not be found
                var missingId = R.id.chip_pro
                val chip = ViewBinder.findChildViewById(view, R.id.chip_pro) as Chip?
                if (chip != null) {
                    missingId = R.id.img_thumb
                    val thumbView = ViewBinder.findChildViewById(view, R.id.img_thumb) as ShapeableImageView?
                    if (thumbView != null) {
                        // Assumes the layout root is a ConstraintLayout; any other root throws
                        // ClassCastException.
                        val layout = view as ConstraintLayout
                        return ThumbnailHolder(this, ItemThumbnailBinding(layout, chip, thumbView))
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }



    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            ViewType.CATEGORIES -> {
                val holder = viewHolder as ItemViewHolder
                // A null item leaves the recycled holder showing its previous content.
                val item = getItem(position) as FontCategoriesItem?
                if (item != null) {
                    holder.bind(item)
                }
            }
            else -> {
                val holder = viewHolder as ThumbnailHolder
                val item = getItem(position) as TemplateItem
                val adapter = holder.item
                val binding = holder.binding
                val thumbView = binding.image as ShapeableImageView
                val layoutParams = thumbView.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.dimensionRatio = item.ratio.toString()
                // Reassigning the params, rather than only mutating them, makes the view request a
                // new layout with the item's ratio.
                thumbView.layoutParams = layoutParams
                adapter.imageLoader.loadImage(item.thumb, thumbView, ApplicationClass.thumbOptions)
                val proChip: View = binding.proChip as Chip
                // The pro badge is only shown while not everything is unlocked
                val chipVisibility: Int
                if (item.pro) {
                    val context = (binding.root as ConstraintLayout).context
                    // Read on every bind with private mode. A missing key counts as locked, so pro
                    // items show the badge.
                    chipVisibility = if (context.getSharedPreferences("app_preferences", 0).getBoolean("is_all_unlocked", false)) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                } else {
                    chipVisibility = View.GONE
                }
                proChip.visibility = chipVisibility
                // A new listener replaces the old one on each bind, so a recycled view dispatches
                // for its current item.
                thumbView.setOnClickListener(ClickDispatcher(adapter, 7, item))
            }
        }
    }



    /**
     * These values only pick the adapter mode; they are not the row types returned by
     * getItemViewType.
     */
    object ViewType {
        const val CATEGORIES = 0
        const val TEMPLATE_ALL = 1
    }

}
