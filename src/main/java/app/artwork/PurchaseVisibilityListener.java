/*
 * Attached by ArtworkPageChangeListener to the purchase layout's fade. It keeps the adapter, page
 * position and activity from that selection. When the animation ends, it reads the category at
 * that position again.
 */
package app.artwork;

import android.animation.Animator;
import android.view.View;

import com.privevel.winsome.baby.artwork.ArtworkActivity;

// Hides the purchase layout after its fade-out when the page is not a pro category.
public final class PurchaseVisibilityListener implements Animator.AnimatorListener {
    public final ContentAdapter owner;
    public final int position;
    public final ArtworkActivity activity;

    public PurchaseVisibilityListener(ContentAdapter owner, int position, ArtworkActivity activity) {
        this.owner = owner;
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        V6.i_2.e("animation", animator);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        V6.i_2.e("animation", animator);
        // The position is the one captured at selection time, so a later page change does not
        // alter which category is checked.
        if (owner.getCategory(position).getPro()) {
            return;
        }
        View layoutPurchase = activity.getBinding().layoutPurchase;
        V6.i_2.d("layoutPurchase", layoutPurchase);
        // 8 is View.GONE, which takes the faded-out layout out of the layout pass.
        layoutPurchase.setVisibility(8);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        V6.i_2.e("animation", animator);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        V6.i_2.e("animation", animator);
    }
}
