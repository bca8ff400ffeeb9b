/*
 * Produces a value on demand through a(), with the mode fixed at construction. Kind 0 inflates
 * activity_artwork, checks nine child views by id in a fixed order, and builds an ArtworkBinding
 * from the root and eight of them. The first missing view stops the chain with a
 * NullPointerException that names it. Any other kind sends the current category position back as
 * an OK result and finishes the activity.
 */
package app.artwork;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.privevel.winsome.baby.R;
import com.privevel.winsome.baby.artwork.ArtworkActivity;

import databinding.ArtworkBinding;

// Kind 0 inflates the artwork screen's binding; other kinds hand the selected
// category back to the caller and finish the activity.
public final class ArtworkViewBinder implements U6.a_2 {
    /**
     * Only 0 is matched explicitly, so any other value takes the finish branch.
     */
    public final int kind; // 0 = inflate the binding, 1 = finish with the category position
    public final ArtworkActivity activity;

    public ArtworkViewBinder(ArtworkActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Kind 0 returns the binding or throws. Any other kind finishes the activity and returns
     * kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                // On each failure branch, i is set to the id of the first view that was not found,
                // and the throw below names that id.
                int i = ArtworkActivity.DEFAULT_CATEGORY_ID;
                // Inflated with no parent and attachToRoot false, so the caller must attach the
                // returned root itself.
                View inflate = activity.getLayoutInflater().inflate(R.layout.activity_artwork, null, false);
                // appBarLayout must be present, but it is not passed to the ArtworkBinding
                // constructor.
                AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.appBarLayout);
                if (appBarLayout != null) {
                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnPurchase);
                    if (materialButton != null) {
                        MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnRetry);
                        if (materialButton2 != null) {
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layoutPurchase);
                            if (linearLayout != null) {
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.layoutThumbnail);
                                if (frameLayout != null) {
                                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tabLayout);
                                    if (tabLayout != null) {
                                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                        if (materialToolbar != null) {
                                            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.tvToolbarTitle);
                                            if (materialTextView != null) {
                                                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.viewPagerArtworks);
                                                if (viewPager2 != null) {
                                                    // The cast requires activity_artwork's top-level
                                                    // view to be a CoordinatorLayout.
                                                    return new ArtworkBinding((CoordinatorLayout) inflate, materialButton, materialButton2, linearLayout, frameLayout, tabLayout, materialToolbar, materialTextView, viewPager2);
                                                }
                                                i = R.id.viewPagerArtworks;
                                            } else {
                                                i = R.id.tvToolbarTitle;
                                            }
                                        } else {
                                            i = R.id.toolbar;
                                        }
                                    } else {
                                        i = R.id.tabLayout;
                                    }
                                } else {
                                    i = R.id.layoutThumbnail;
                                }
                            } else {
                                i = R.id.layoutPurchase;
                            }
                        } else {
                            i = R.id.btnRetry;
                        }
                    } else {
                        i = R.id.btnPurchase;
                    }
                } else {
                    i = R.id.appBarLayout;
                }
                // Example: if btnRetry is absent, i is R.id.btnRetry, and getResourceName yields a
                // name ending in id/btnRetry for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            default:
                Intent intent = new Intent();
                // The caller reads artwork_category_position from the result intent; result code
                // -1 is Activity.RESULT_OK.
                intent.putExtra("artwork_category_position", activity.categoryPosition);
                activity.setResult(-1, intent);
                activity.finish();
                // This branch has no value to produce, so it returns Kotlin's Unit object.
                return kotlin.Unit.INSTANCE;
        }
    }
}
