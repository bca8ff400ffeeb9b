/*
 * Shows logos read through v(i) from its superclass, which is set up with
 * ItemDiffCallback.LOGO_DIFF. o inflates the card layout and checks its three child views by id. n
 * loads the thumbnail from the logo's local folder and attaches two LogoClickListeners. The shared
 * showProgress flag controls the spinner on every bound row; LogoClickListener sets it when a logo
 * is opened, and updateSelection clears it.
 */
package home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.internal.ads.ve;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.privevel.winsome.baby.R;
import com.privevel.winsome.baby.home.HomeActivity;
import com.lanrator.lib.constant.logo.bean.LogoMaster;

import java.io.File;

import app.support.AppUtils;
import V6.i_2;
import v0.K_2;
import v0.q0_2;

public final class LogoAdapter extends K_2 {
    public final Context context;
    public final HomeActivity activity;
    /**
     * One flag for the whole adapter, not per row: while it is true, every row bound shows its
     * spinner, including rows that scroll into view later.
     */
    public boolean showProgress;

    public LogoAdapter(Context context, HomeActivity activity) {
        super(ItemDiffCallback.LOGO_DIFF);
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final void n(final q0_2 holder, int i) {
        LogoViewHolder viewHolder = (LogoViewHolder) holder;
        Object o = v(i);
        i_2.d("getItem(...)", o);
        LogoMaster model = (LogoMaster) o;
        LogoAdapter adapter = viewHolder.adapter;
        ve binding = viewHolder.binding;

        // The file is the logo's folder, resolved with the adapter's context, joined with the
        // thumb name, so thumbnails are read from local storage.
        AppUtils.loadImageFile((AppCompatImageView) binding.y, new File(model.getLogoFolder(adapter.context), model.getThumb()));

        ((AppCompatImageView) binding.x).setOnClickListener(new LogoClickListener(viewHolder, adapter, model, i, 0));
        ((CircularProgressIndicator) binding.z).setVisibility(adapter.showProgress ? View.VISIBLE : View.GONE);
        ((MaterialCardView) binding.w).setOnClickListener(new LogoClickListener(viewHolder, adapter, model, i, 1));
    }

    @Override
    public final q0_2 o(ViewGroup root, int i) {
        View itemView = LayoutInflater.from(root.getContext()).inflate(2131558565, root, false);
        // missingId is moved forward before each lookup, so when a view is absent the exception
        // names the first missing id.
        int missingId = R.id.ivDownload;
        AppCompatImageView ivDownload = (AppCompatImageView) ViewBindings.findChildViewById(itemView, R.id.ivDownload);
        if (ivDownload != null) {
            missingId = R.id.ivLogo;
            AppCompatImageView ivLogo = (AppCompatImageView) ViewBindings.findChildViewById(itemView, R.id.ivLogo);
            if (ivLogo != null) {
                MaterialCardView cardView = (MaterialCardView) itemView;
                missingId = R.id.pbLoader;
                CircularProgressIndicator pbLoader = (CircularProgressIndicator) ViewBindings.findChildViewById(itemView, R.id.pbLoader);
                if (pbLoader != null) {
                    return new LogoViewHolder(this, new ve(cardView, ivDownload, ivLogo, pbLoader));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }

    /**
     * A logo has been opened: the spinners go off, and the rows up to count are redrawn.
     */
    public final void updateSelection(int count) {
        // The flag is cleared before notifying, so the rebound rows read false. With count 0
        // nothing is redrawn, and spinners already shown stay until those rows are next bound.
        this.showProgress = false;
        notifyItemRangeChanged(0, count);
    }
}
