/*
 * Holds one of two deferred jobs, chosen by kind. Kind 0 treats target as a Window and context as
 * a Context. It restyles the tagged navigation bar view, or else builds a themed, rounded
 * FrameLayout that takes the system navigation bar background's layout params and place and hides
 * the original. Any other kind passes the LogoMaster and the radius to the StickerView's loadLogo.
 * The casts in run throw ClassCastException when target and context do not fit the kind.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.lanrator.lib.constant.logo.bean.LogoMaster;
import com.xiaopo.flying.sticker.StickerView;
import com.google.android.material.color.MaterialColors;

public final class NavBarOrStickerRunnable implements Runnable {
    public final int kind;
    public final Object $target;
    public final Object $context;
    public final float $cornerRadius;

    // kind 0: target is a Window and context a Context; otherwise target is a StickerView and context a LogoMaster.
    public NavBarOrStickerRunnable(Object target, Object context, float cornerRadius, int kind) {
        this.kind = kind;
        this.$target = target;
        this.$context = context;
        this.$cornerRadius = cornerRadius;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.$context;
                Window window = (Window) this.$target;
                // A null window gives no decor view, so kind 0 then does nothing.
                ViewGroup viewGroup = (ViewGroup) (window != null ? window.getDecorView() : null);
                if (viewGroup != null) {
                    // A view that is found is restyled and the switch ends, so repeated runs never
                    // add a second view.
                    View existing = viewGroup.findViewWithTag("_navigation_bar_tag_custom_");
                    if (existing != null) {
                        int color = MaterialColors.getColor(existing, 2130968882);
                        existing.setBackground(new ColorDrawable(color));
                        FileUtilsKt.setRoundedViewBackground(existing, this.$cornerRadius);
                        break;
                    } else {
                        View navBarView = new FrameLayout(context);
                        navBarView.setTag("_navigation_bar_tag_custom_");
                        int color = MaterialColors.getColor(navBarView, 2130968882);
                        navBarView.setBackground(new ColorDrawable(color));
                        FileUtilsKt.setRoundedViewBackground(navBarView, this.$cornerRadius);
                        int childCount = viewGroup.getChildCount();
                        // Index 0 is skipped. If no child has the system navigation bar background
                        // id, the new view is built but never attached.
                        for (int i = 1; i < childCount; i++) {
                            try {
                                if (viewGroup.getChildAt(i).getId() == android.R.id.navigationBarBackground) {
                                    View childAt = viewGroup.getChildAt(i);
                                    if (childAt != null) {
                                        navBarView.setLayoutParams(childAt.getLayoutParams());
                                        viewGroup.addView(navBarView);
                                        childAt.setVisibility(View.GONE);
                                    }
                                }
                            } catch (Exception e) {
                                // Catching per child keeps the scan going past a child that fails.
                                e.printStackTrace();
                            }
                        }
                        break;
                    }
                }
                break;
            // $cornerRadius is reused here as the float argument of loadLogo.
            default:
                ((StickerView) this.$target).loadLogo((LogoMaster) this.$context, this.$cornerRadius);
                break;
        }
    }
}
