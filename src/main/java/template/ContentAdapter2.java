/*
 * Serves two lists, chosen by the constructor. Kind 0 shows font languages using
 * LanguageViewHolder and LANGUAGES_DIFF. Kind 1 shows frames using ArtworkViewHolder and the frame
 * diff from home.adapter. n fills a holder and o creates one; both switch on kind, and every value
 * other than 0 takes the frame branch. Both methods must agree, because n casts the holder that o
 * produced for the same kind.
 */
package template;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bridge.MultiRoleHolder;
import app.editor.ClickDispatcher;
import app.fonts.actions.FontItemClickHandler;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.privevel.winsome.baby.app.ApplicationClass;
import com.privevel.winsome.baby.fonts.model.FontLanguagesItem;
import com.privevel.winsome.baby.home.TemplateAllActivity;
import com.privevel.winsome.baby.home.model.FrameItem;

import androidx.viewbinding.ViewBindings;

import home.adapter.ArtworkViewHolder;

import app.binding.ArtworkItemBinding;

import V6.i_2;

import v0.K_2;
import v0.q0_2;

public final class ContentAdapter2 extends K_2 {
    /**
     * Fixed at construction: 0 means languages, 1 means frames.
     */
    public final int kind;
    /**
     * Holds the activity or click handler passed to whichever constructor ran.
     */
    public final Object self;

    public ContentAdapter2(TemplateAllActivity templateAllActivity) {
        super(home.adapter.ItemDiffCallback.FRAME_DIFF);
        this.kind = 1;
        this.self = templateAllActivity;
    }

    public ContentAdapter2(FontItemClickHandler fontItemClickHandler) {
        super(ItemDiffCallback.LANGUAGES_DIFF);
        this.kind = 0;
        this.self = fontItemClickHandler;
    }

    @Override // v0.K_2
    public final void n(q0_2 viewHolder, int i) {
        switch (this.kind) {
            case 0:
                LanguageViewHolder languageViewHolder = (LanguageViewHolder) viewHolder;
                FontLanguagesItem fontLanguagesItem = (FontLanguagesItem) v(i);
                // A null value returns without binding, so the button keeps any text and listener
                // left from earlier use.
                if (fontLanguagesItem != null) {
                    ContentAdapter2 contentAdapter2 = languageViewHolder.adapter;
                    ArtworkItemBinding artworkItemBinding = languageViewHolder.binding;
                    ((MaterialButton) artworkItemBinding.image).setText(fontLanguagesItem.getTitle());
                    ((MaterialButton) artworkItemBinding.image).setOnClickListener(new ClickDispatcher(contentAdapter2, 4, fontLanguagesItem));
                    return;
                }
                return;
            default:
                ArtworkViewHolder artworkViewHolder = (ArtworkViewHolder) viewHolder;
                Object obj = v(i);
                i_2.d("getItem(...)", obj);
                FrameItem frameItem = (FrameItem) obj;
                MultiRoleHolder.getInstance().loadImage(frameItem.getThumb(), (ShapeableImageView) artworkViewHolder.binding.tertiary, ApplicationClass.imageOptions);
                Chip chip = (Chip) artworkViewHolder.binding.secondary;
                // i2 is a visibility value, where 0 is View.VISIBLE and 8 is View.GONE. A pro
                // frame with is_all_unlocked false gives 0. A pro frame with it true gives 8, and
                // a non-pro frame gives 8 without reading preferences.
                int i2;
                // The pro badge shows only for pro frames while not everything is unlocked.
                if (frameItem.getPro()) {
                    Context context = ((ConstraintLayout) artworkViewHolder.binding.primary).getContext();
                    i_2.d("getContext(...)", context);
                    i2 = 0;
                    // The flag is read on every bind from "app_preferences" in mode 0. A missing
                    // value defaults to false, which keeps the badge visible.
                    if (context.getSharedPreferences("app_preferences", 0).getBoolean("is_all_unlocked", false)) {
                        i2 = 8;
                    }
                } else {
                    i2 = 8;
                }
                chip.setVisibility(i2);
                ((ShapeableImageView) artworkViewHolder.binding.tertiary).setOnClickListener(new ClickDispatcher(artworkViewHolder.callback, 6, frameItem));
                return;
        }
    }

    @Override // v0.K_2
    public final q0_2 o(ViewGroup viewGroup, int i) {
        switch (this.kind) {
            case 0:
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558452, viewGroup, false);
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131361957);
                if (materialButton != null) {
                    return new LanguageViewHolder(this, new ArtworkItemBinding((ConstraintLayout) inflate, 10, materialButton));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131361957)));
            default:
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(2131558456, viewGroup, false);
                // i2 tracks which lookup is in progress, so the error names the view that was
                // missing. If the chip is found but the image is not, the message uses the second
                // ID.
                int i2 = 2131361957;
                Chip chip = (Chip) ViewBindings.findChildViewById(inflate2, 2131361957);
                if (chip != null) {
                    i2 = 2131362107;
                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate2, 2131362107);
                    if (shapeableImageView != null) {
                        return new ArtworkViewHolder(this, new MultiRoleHolder((ConstraintLayout) inflate2, chip, shapeableImageView, 14));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2)));
        }
    }
}
