/*
 * Wraps one logo card: the ve binding's MaterialCardView becomes the holder's view. Construction
 * starts the row with the progress indicator gone and one image visible, and LogoAdapter's bind
 * then sets the spinner from its showProgress flag.
 */
package home.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.internal.ads.ve;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import v0.q0_2;

public final class LogoViewHolder extends q0_2 {

    public final LogoAdapter adapter;
    public final ve binding;

    public LogoViewHolder(LogoAdapter adapter, ve binding) {
        super((MaterialCardView) binding.w);
        this.adapter = adapter;
        this.binding = binding;
        ((CircularProgressIndicator) binding.z).setVisibility(View.GONE);
        ((AppCompatImageView) binding.x).setVisibility(View.VISIBLE);
    }
}
