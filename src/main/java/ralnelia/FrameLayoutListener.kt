/*
 * One global-layout callback serves several targets, and kind decides how target is cast and
 * handled. Kind 0 sizes the frame container and the sticker layer, adds a mask sticker and starts
 * loading the image. Kinds 1 and 2 keep a menu popup tied to its anchor, dismissing it when the
 * anchor is gone or hidden and otherwise showing it again. Kind 3 shows a spinner's popup once.
 * Any other kind shows or dismisses a PopupHelper based on the anchor's visibility. Only kinds 0
 * and 3 unregister themselves, so the others run on every layout pass.
 */
package ralnelia

import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import app.sticker.StickerImageView
import app.ui.calculateFitSize
import com.privevel.winsome.baby.R
import com.privevel.winsome.baby.frames.RalneLiaActivity
import kotlin.math.roundToInt
import menu.MenuPopup
import menu.SubMenuPopup
import popup.PopupHelper
import widget.PopupSpinner

/**
 * Global layout callback shared by several views; [kind] selects how [target] is handled.
 */
class FrameLayoutListener(val kind: Int, val target: Any) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        when (kind) {
            0 -> {
                val activity = target as RalneLiaActivity
                // Unregistering comes first because the layout-param changes below trigger another
                // layout pass, which would otherwise run this branch again and add a second mask
                // sticker.
                activity.binding.frameContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                activity.containerSize = activity.binding.frameContainer.width
                val sHeight = activity.binding.frameContainer.height
                // Indexes 0 and 1 of the result are used as the width and height in pixels,
                // rounded, for both the container and the sticker layer.
                val size =
                    calculateFitSize(activity.containerSize, sHeight, activity.imageWidth, activity.imageHeight)
                run {
                    val container = activity.binding.frameContainer
                    val lp = container.layoutParams as ConstraintLayout.LayoutParams
                    lp.width = size[0].roundToInt()
                    lp.height = size[1].roundToInt()
                    container.layoutParams = lp
                }
                run {
                    val stickerLayout = activity.binding.stickerView
                    val lp = stickerLayout.layoutParams as FrameLayout.LayoutParams
                    lp.width = size[0].roundToInt()
                    lp.height = size[1].roundToInt()
                    stickerLayout.layoutParams = lp
                }
                val stickerView = StickerImageView(activity.applicationContext).apply {
                    tag = "mask"
                    rotation = 0f
                    layoutParams = FrameLayout.LayoutParams(size[0].roundToInt(), size[1].roundToInt())
                    x = 0.5f
                    y = 0.5f
                }
                activity.binding.stickerView.apply {
                    stickers.add(stickerView)
                    handlingSticker = stickerView
                    addView(stickerView)
                }
                // Besides null, this also skips a Uri whose string form is empty.
                if (activity.imageUri != null && "${activity.imageUri}" != "") {
                    Toast.makeText(activity, activity.getString(R.string.sp_save_hint), Toast.LENGTH_SHORT).show()
                    UriLoader(activity, 0).execute(activity.imageUri)
                } else {
                    Toast.makeText(activity, activity.getString(R.string.sp_not_damage), Toast.LENGTH_SHORT).show()
                }
            }
            1 -> (target as SubMenuPopup).let { popup ->
                val subMenuItems = popup.entries
                // Acts only on a showing popup whose first entry's window is not modal; an empty
                // entries list leaves it untouched.
                if (
                    popup.isShowing() &&
                    subMenuItems.size > 0 &&
                    !subMenuItems[0].window.isModal
                ) {
                    val anchor = popup.anchorView
                    if (anchor == null || !anchor.isShown) {
                        popup.dismiss()
                    } else {
                        // Every entry's window gets show called again, not only the first one
                        // checked above.
                        for (menuPopup in popup.entries) {
                            menuPopup.window.show()
                        }
                    }
                }
            }
            2 -> (target as MenuPopup).let { popup ->
                val menuPopup = popup.presenter
                // The same anchor rule as kind 1 applies, but to the single presenter window.
                if (popup.isShowing() && !menuPopup.isModal) {
                    val anchor = popup.anchorView
                    if (anchor == null || !anchor.isShown) {
                        popup.dismiss()
                    } else {
                        menuPopup.show()
                    }
                }
            }
            3 -> (target as PopupSpinner).let { view ->
                if (!view.internalPopup.isShowing()) {
                    view.internalPopup.show(view.textDirection, view.textAlignment)
                }
                // Removing itself means the popup is shown on the first layout pass only.
                view.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
            else -> (target as PopupHelper).let { popupHelper ->
                val anchor = popupHelper.anchorView
                // getGlobalVisibleRect fills visibleRect and returns false when no part of the
                // anchor is visible, so a detached or fully clipped anchor leads to dismissal.
                if (anchor.isAttachedToWindow && anchor.getGlobalVisibleRect(popupHelper.visibleRect)) {
                    // prepareShow is called before show, in that order, each time the anchor is
                    // visible.
                    popupHelper.prepareShow()
                    popupHelper.show()
                } else {
                    popupHelper.dismiss()
                }
            }
        }
    }
}
