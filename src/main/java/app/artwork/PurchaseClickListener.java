/*
 * Handles clicks in one of two modes fixed at construction. Kind 0 opens PurchaseActivity through
 * the activity's result launcher, passing the current category position. Any other kind reloads
 * the artwork list.
 */
package app.artwork;

import android.content.Intent;
import android.view.View;

import com.privevel.winsome.baby.artwork.ArtworkActivity;
import com.privevel.winsome.baby.purchase.PurchaseActivity;

public final class PurchaseClickListener implements android.view.View.OnClickListener {
    public final int kind; // 0 = launch PurchaseActivity, 1 = reload the artwork list
    public final ArtworkActivity activity;

    public PurchaseClickListener(ArtworkActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Intent intent = new Intent(activity, PurchaseActivity.class);
                intent.putExtra("artwork_category_position", activity.categoryPosition);
                // The purchase screen's answer comes back through the callback resultLauncher was
                // registered with, not here.
                activity.resultLauncher.launch(intent);
                return;
            default:
                activity.loadArtworkList();
                return;
        }
    }
}
