/*
 * Maps an integer mode to one piece of work for a single activity. Modes 0 to 8, and any mode the
 * switch does not match, look up a fixed set of child views under the activity's main binding root
 * and wrap them in a panel binding. Mode 9 forwards to the activity's back handling, and mode 10
 * inflates the editor layout and builds the main binding from it. The Function0 entry point invoke
 * only delegates to a, which picks the branch with a switch on the stored mode. Each binding
 * branch checks its views in a fixed order inside one short-circuit condition and records the ID
 * being tried, so a failed lookup can be reported by resource name. Nothing is cached between
 * calls, so every call repeats the lookups and returns a new object.
 */
package app.editor;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;
import com.privevel.winsome.baby.R;
import com.privevel.winsome.baby.activity.MainActivity;
import com.evrolix.mycolorpicker.views.HueSeekBar;
import com.lanrator.lib.constant.views.MyBottomTabItem;
import com.xiaopo.flying.sticker.ImageViewFilter;
import com.xiaopo.flying.sticker.StickerView;

import databinding.AlignPanelBinding;
import databinding.BackgroundPanelBinding;
import databinding.ColorPanelBinding;
import databinding.EffectPanelBinding;
import databinding.FilterPanelBinding;
import databinding.FontPanelBinding;
import databinding.LayerPanelBinding;
import databinding.MainBinding;
import databinding.MainLayoutBinding;
import databinding.SpacingPanelBinding;
import databinding.TransformPanelBinding;
import androidx.viewbinding.ViewBindings;

// Builds, depending on mode, one of the view bindings of MainActivity's layout or runs one of its actions.
// Every binding throws with the resource name of the first required view that is missing.
public final class BindingFactory implements kotlin.jvm.functions.Function0<Object> {

    /**
     * Selects the branch in a and is fixed at construction, so one instance always produces the
     * same kind of result. Values 0 to 10 have their own cases. Every other value, negative ones
     * included, falls through to the adjust panel lookup after the switch.
     */
    public final int mode;
    /**
     * Source of every view root used here: modes 0 to 8 and the fallback read its main binding
     * root, mode 9 calls its back handling, and mode 10 uses its layout inflater.
     */
    public final MainActivity activity;

    /**
     * Only stores both arguments and does no lookup until invoke or a is called, so building the
     * factory never touches the activity's views.
     */
    public BindingFactory(MainActivity activity, int mode){
        this.activity = activity;
        this.mode = mode;
    }

    /**
     * Lets the factory be passed wherever a Kotlin no-argument function is expected. The return
     * type is Object because the branches return different binding types or Unit.
     */
    @Override
    public final Object invoke(){
        return a();
    }

    /**
     * Runs the work for the stored mode and returns its result; callers must cast it to the type
     * that mode produces. Binding branches throw NullPointerException rather than return null when
     * a required view is absent. A view with a matching ID but another class fails its cast with
     * ClassCastException instead.
     */
    public final Object a(){
        MainActivity activity = this.activity;
        int mode = this.mode;
        switch(mode){
            case 0:{
                // Lookups search below the existing main binding root, so the editor views must
                // already be part of that hierarchy when mode 0 runs.
                CoordinatorLayout v = activity.getMainBinding().root;
                // Holds the ID of the lookup in progress, and because && stops at the first null
                // it still names the failed view afterwards. For example, if editor_undo is
                // missing, the eight lookups before it succeed, processSticker was last set to
                // R.id.editor_undo, and the exception names that resource.
                int processSticker;
                StickerView stickerView;
                ConstraintLayout constraintLayout;
                ImageViewFilter filterView;
                AppCompatImageView imageView1, imageView2, imageView3, imageView4, imageView5, imageView6;
                MyBottomTabItem tabItem1, tabItem2, tabItem3, tabItem4, tabItem5;
                RecyclerView recyclerView;
                // Seventeen views are required but only fifteen are kept: editor_app_bar and
                // editor_canvas_container are checked for presence and then dropped. A cast of
                // null succeeds, so it is the null test after each cast that decides whether a
                // view is present.
                if((stickerView = (StickerView)ViewBindings.findChildViewById(v, (processSticker=R.id.editor_sticker_view))) != null && 
                      (AppBarLayout)ViewBindings.findChildViewById(v, (processSticker=R.id.editor_app_bar)) != null && 
                      (constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(v, (processSticker=R.id.editor_tab_bar))) != null && 
                      (filterView = (ImageViewFilter)ViewBindings.findChildViewById(v, (processSticker=R.id.editor_photo_view))) != null && 
                      (imageView1 = (AppCompatImageView)ViewBindings.findChildViewById(v, (processSticker=R.id.editor_header_start))) != null && 
                      (imageView2 = (AppCompatImageView)ViewBindings.findChildViewById(v, (processSticker=R.id.editor_header_second))) != null && 
                      (imageView3 = (AppCompatImageView)ViewBindings.findChildViewById(v, (processSticker=R.id.editor_header_third))) != null && 
                      (imageView4 = (AppCompatImageView)ViewBindings.findChildViewById(v, (processSticker=R.id.editor_header_end))) != null && 
                      (imageView5 = (AppCompatImageView)ViewBindings.findChildViewById(v, (processSticker=R.id.editor_undo))) != null && 
                      (imageView6 = (AppCompatImageView)ViewBindings.findChildViewById(v, (processSticker=R.id.editor_redo))) != null && 
                      (tabItem1 = (MyBottomTabItem)ViewBindings.findChildViewById(v, (processSticker=R.id.editor_tab_text))) != null && 
                      (tabItem2 = (MyBottomTabItem)ViewBindings.findChildViewById(v, (processSticker=R.id.editor_tab_symbol))) != null && 
                      (tabItem3 = (MyBottomTabItem)ViewBindings.findChildViewById(v, (processSticker=R.id.editor_tab_background))) != null && 
                      (tabItem4 = (MyBottomTabItem)ViewBindings.findChildViewById(v, (processSticker=R.id.editor_tab_filter))) != null && 
                      (tabItem5 = (MyBottomTabItem)ViewBindings.findChildViewById(v, (processSticker=R.id.editor_tab_overlay))) != null && 
                      (ConstraintLayout)ViewBindings.findChildViewById(v, (processSticker=R.id.editor_canvas_container)) != null && 
                      (recyclerView = (RecyclerView)ViewBindings.findChildViewById(v, (processSticker=R.id.editor_tool_list))) != null){
                      
                        // Arguments follow the lookup order with the two unkept views left out.
                        // The tab bar ConstraintLayout comes second, before the photo view, and
                        // the tool list RecyclerView comes last.
                        return new MainLayoutBinding(v, 
                              stickerView, 
                              constraintLayout, 
                              filterView, 
                              imageView1, 
                              imageView2, 
                              imageView3, 
                              imageView4, 
                              imageView5, 
                              imageView6, 
                              tabItem1, 
                              tabItem2, 
                              tabItem3, 
                              tabItem4, 
                              tabItem5, 
                              recyclerView);
                }
                // Reached only when a lookup returned null. Turning the numeric ID into its
                // package-qualified resource name makes the message point at the layout entry to
                // check.
                String name = v.getResources().getResourceName(processSticker);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
            // Mode 1 requires five layer panel views. layer_title is checked last and is not
            // passed on, so a missing title still fails the binding even though the binding never
            // holds it.
            case 1:{
                CoordinatorLayout v = activity.getMainBinding().root;
                int message;
                AppBarLayout appBarLayout;
                AppCompatImageView imageView;
                CoordinatorLayout coordinatorLayout;
                RecyclerView recyclerView;
                // findChildViewById searches the root's children and their descendants, not the
                // root itself, so layer_panel must be a nested CoordinatorLayout rather than v.
                if((appBarLayout = (AppBarLayout)ViewBindings.findChildViewById(v, (message=R.id.layer_app_bar))) != null && 
                      (imageView = (AppCompatImageView)ViewBindings.findChildViewById(v, (message=R.id.layer_close))) != null && 
                      (coordinatorLayout = (CoordinatorLayout)ViewBindings.findChildViewById(v, (message=R.id.layer_panel))) != null && 
                      (recyclerView = (RecyclerView)ViewBindings.findChildViewById(v, (message=R.id.layer_list))) != null && 
                      (MaterialTextView)ViewBindings.findChildViewById(v, (message=R.id.layer_title)) != null){
                      
                        // Four views reach the binding, in the order bar, close button, panel,
                        // list.
                        return new LayerPanelBinding(v, 
                              appBarLayout, 
                              imageView, 
                              coordinatorLayout, 
                              recyclerView);
                }
                String name = v.getResources().getResourceName(message);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
            // Mode 2 requires five font panel views and keeps all of them. The three image views
            // reach the constructor in the order apply, cancel, store.
            case 2:{
                CoordinatorLayout v = activity.getMainBinding().root;
                int txtAddPicture;
                AppCompatImageView imageView1, imageView2, imageView3;
                ConstraintLayout constraintLayout;
                RecyclerView recyclerView;
                if((imageView1 = (AppCompatImageView)ViewBindings.findChildViewById(v, (txtAddPicture=R.id.font_panel_apply))) != null && 
                      (imageView2 = (AppCompatImageView)ViewBindings.findChildViewById(v, (txtAddPicture=R.id.font_panel_cancel))) != null && 
                      (imageView3 = (AppCompatImageView)ViewBindings.findChildViewById(v, (txtAddPicture=R.id.font_panel_store))) != null && 
                      (constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(v, (txtAddPicture=R.id.font_panel))) != null && 
                      (recyclerView = (RecyclerView)ViewBindings.findChildViewById(v, (txtAddPicture=R.id.font_panel_list))) != null){
                      
                        return new FontPanelBinding(v, 
                              imageView1, 
                              imageView2, 
                              imageView3, 
                              constraintLayout, 
                              recyclerView);
                }
                String name = v.getResources().getResourceName(txtAddPicture);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
            // Mode 3 checks color_panel_guideline first. If the guideline is missing, the
            // exception names it even when later views are also absent, and the guideline itself
            // is never stored.
            case 3:{
                CoordinatorLayout v = activity.getMainBinding().root;
                int horizontalRadioBtn;
                AppCompatImageView imageView1, imageView2;
                ConstraintLayout constraintLayout;
                RecyclerView recyclerView;
                if((Guideline)ViewBindings.findChildViewById(v, (horizontalRadioBtn=R.id.color_panel_guideline)) != null && 
                      (imageView1 = (AppCompatImageView)ViewBindings.findChildViewById(v, (horizontalRadioBtn=R.id.color_panel_apply))) != null && 
                      (imageView2 = (AppCompatImageView)ViewBindings.findChildViewById(v, (horizontalRadioBtn=R.id.color_panel_cancel))) != null && 
                      (constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(v, (horizontalRadioBtn=R.id.color_panel))) != null && 
                      (recyclerView = (RecyclerView)ViewBindings.findChildViewById(v, (horizontalRadioBtn=R.id.color_panel_list))) != null){
                      
                        return new ColorPanelBinding(v, 
                              imageView1, 
                              imageView2, 
                              constraintLayout, 
                              recyclerView);
                }
                String name = v.getResources().getResourceName(horizontalRadioBtn);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
            // Mode 4 has the same shape as mode 3 with the effect panel IDs, but has a slider and
            // a title text view in place of the list, and the binding keeps both.
            case 4:{
                CoordinatorLayout v = activity.getMainBinding().root;
                int horizontalRadioBtn;
                AppCompatImageView imageView1, imageView2;
                ConstraintLayout constraintLayout;
                Slider slider;
                MaterialTextView textView;
                // Six lookups, five stored: the guideline only gates whether the binding is built.
                if((Guideline)ViewBindings.findChildViewById(v, (horizontalRadioBtn=R.id.effect_panel_guideline)) != null && 
                      (imageView1 = (AppCompatImageView)ViewBindings.findChildViewById(v, (horizontalRadioBtn=R.id.effect_panel_apply))) != null && 
                      (imageView2 = (AppCompatImageView)ViewBindings.findChildViewById(v, (horizontalRadioBtn=R.id.effect_panel_cancel))) != null && 
                      (constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(v, (horizontalRadioBtn=R.id.effect_panel))) != null && 
                      (slider = (Slider)ViewBindings.findChildViewById(v, (horizontalRadioBtn=R.id.effect_panel_slider))) != null && 
                      (textView = (MaterialTextView)ViewBindings.findChildViewById(v, (horizontalRadioBtn=R.id.effect_panel_title))) != null){
                      
                        return new EffectPanelBinding(v, 
                              imageView1, 
                              imageView2, 
                              constraintLayout, 
                              slider, 
                              textView);
                }
                String name = v.getResources().getResourceName(horizontalRadioBtn);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
            // Mode 5 runs twelve lookups and keeps eleven views: nine image views, the panel and
            // the step slider.
            case 5:{
                CoordinatorLayout v = activity.getMainBinding().root;
                // Used like the ID locals in the other branches: it names the lookup in progress
                // for the error message.
                int closeBtnText;
                AppCompatImageView imageView1, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9;
                ConstraintLayout constraintLayout;
                Slider slider;
                // The lookup order is not the ID order: transform_apply is checked before transform_center_both.
                // It is also the order the image views reach the constructor, so reordering
                // changes which field gets which view. The last AppCompatImageView is required but
                // not stored.
                if((imageView1 = (AppCompatImageView)ViewBindings.findChildViewById(v, (closeBtnText=R.id.transform_apply))) != null && 
                      (imageView2 = (AppCompatImageView)ViewBindings.findChildViewById(v, (closeBtnText=R.id.transform_center_both))) != null && 
                      (imageView3 = (AppCompatImageView)ViewBindings.findChildViewById(v, (closeBtnText=R.id.transform_center_horizontal))) != null && 
                      (imageView4 = (AppCompatImageView)ViewBindings.findChildViewById(v, (closeBtnText=R.id.transform_center_vertical))) != null && 
                      (imageView5 = (AppCompatImageView)ViewBindings.findChildViewById(v, (closeBtnText=R.id.transform_move_down))) != null && 
                      (imageView6 = (AppCompatImageView)ViewBindings.findChildViewById(v, (closeBtnText=R.id.transform_move_left))) != null && 
                      (imageView7 = (AppCompatImageView)ViewBindings.findChildViewById(v, (closeBtnText=R.id.transform_move_right))) != null && 
                      (imageView8 = (AppCompatImageView)ViewBindings.findChildViewById(v, (closeBtnText=R.id.transform_move_up))) != null && 
                      (imageView9 = (AppCompatImageView)ViewBindings.findChildViewById(v, (closeBtnText=R.id.transform_cancel))) != null && 
                      (constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(v, (closeBtnText=R.id.transform_panel))) != null && 
                      (slider = (Slider)ViewBindings.findChildViewById(v, (closeBtnText=R.id.transform_step_slider))) != null && 
                      (AppCompatImageView)ViewBindings.findChildViewById(v, (closeBtnText=R.id.transform_step_icon)) != null){
                      
                        // imageView9 here is transform_cancel, which comes after the four move
                        // buttons. Positions in the lookup chain and in this argument list must
                        // stay matched.
                        return new TransformPanelBinding(v, 
                              imageView1, 
                              imageView2, 
                              imageView3, 
                              imageView4, 
                              imageView5, 
                              imageView6, 
                              imageView7, 
                              imageView8, 
                              imageView9, 
                              constraintLayout, 
                              slider);
                }
                String name = v.getResources().getResourceName(closeBtnText);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
            // Mode 6 checks the align title first, then four image views in the order left,
            // center, right, close, then the panel. The title is checked but not kept.
            case 6:{
                CoordinatorLayout v = activity.getMainBinding().root;
                int txtAddPicture;
                AppCompatImageView imageView1, imageView2, imageView3, imageView4;
                ConstraintLayout constraintLayout;
                if((MaterialTextView)ViewBindings.findChildViewById(v, (txtAddPicture=R.id.align_title)) != null && 
                      (imageView1 = (AppCompatImageView)ViewBindings.findChildViewById(v, (txtAddPicture=R.id.align_left))) != null && 
                      (imageView2 = (AppCompatImageView)ViewBindings.findChildViewById(v, (txtAddPicture=R.id.align_center))) != null && 
                      (imageView3 = (AppCompatImageView)ViewBindings.findChildViewById(v, (txtAddPicture=R.id.align_right))) != null && 
                      (imageView4 = (AppCompatImageView)ViewBindings.findChildViewById(v, (txtAddPicture=R.id.align_close))) != null && 
                      (constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(v, (txtAddPicture=R.id.align_panel))) != null){
                      
                        return new AlignPanelBinding(v, 
                              imageView1, 
                              imageView2, 
                              imageView3, 
                              imageView4, 
                              constraintLayout);
                }
                String name = v.getResources().getResourceName(txtAddPicture);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
            // Mode 7 requires the close button, container, list and slider under the filter_panel
            // IDs and passes all four in lookup order.
            case 7:{
                CoordinatorLayout v = activity.getMainBinding().root;
                int txtAddPicture;
                AppCompatImageView imageView;
                ConstraintLayout constraintLayout;
                RecyclerView recyclerView;
                Slider slider;
                if((imageView = (AppCompatImageView)ViewBindings.findChildViewById(v, (txtAddPicture=R.id.filter_panel_close))) != null && 
                      (constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(v, (txtAddPicture=R.id.filter_panel))) != null && 
                      (recyclerView = (RecyclerView)ViewBindings.findChildViewById(v, (txtAddPicture=R.id.filter_panel_list))) != null && 
                      (slider = (Slider)ViewBindings.findChildViewById(v, (txtAddPicture=R.id.filter_panel_slider))) != null){
                      
                        return new BackgroundPanelBinding(v, 
                              imageView, 
                              constraintLayout, 
                              recyclerView, 
                              slider);
                }
                String name = v.getResources().getResourceName(txtAddPicture);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
            // Mode 8 has the same shape as mode 7 with the overlay_panel IDs: close button,
            // container, list and slider, all kept.
            case 8:{
                CoordinatorLayout v = activity.getMainBinding().root;
                int txtAddPicture;
                AppCompatImageView imageView;
                ConstraintLayout constraintLayout;
                RecyclerView recyclerView;
                Slider slider;
                if((imageView = (AppCompatImageView)ViewBindings.findChildViewById(v, (txtAddPicture=R.id.overlay_panel_close))) != null && 
                      (constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(v, (txtAddPicture=R.id.overlay_panel))) != null && 
                      (recyclerView = (RecyclerView)ViewBindings.findChildViewById(v, (txtAddPicture=R.id.overlay_panel_list))) != null && 
                      (slider = (Slider)ViewBindings.findChildViewById(v, (txtAddPicture=R.id.overlay_panel_slider))) != null){
                      
                        return new FilterPanelBinding(v, 
                              imageView, 
                              constraintLayout, 
                              recyclerView, 
                              slider);
                }
                String name = v.getResources().getResourceName(txtAddPicture);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
            case 9:{
                // Mode 9 builds no binding. It calls the activity's back handling and returns
                // Unit.INSTANCE, so a caller using the Function0 contract still gets a non-null
                // value.
                activity.handleBackPressed();
                return kotlin.Unit.INSTANCE;
            }
            case 10:{
                // Mode 10 is the only branch that does not read the existing main binding. It
                // inflates activity_editor afresh with no parent and attachToRoot false, so the
                // new tree is detached and each call yields a separate hierarchy.
                View v3 = activity.getLayoutInflater().inflate(R.layout.activity_editor, null, false);
                // Only editor_progress is required, and it must be a descendant of the inflated
                // root rather than the root itself.
                FrameLayout rgbContainer = (FrameLayout)ViewBindings.findChildViewById(v3, R.id.editor_progress);
                // With a single lookup there is no chain to track, so the message names
                // R.id.editor_progress directly.
                if(rgbContainer == null){
                      
                        String root = v3.getResources().getResourceName(R.id.editor_progress);
                        throw new NullPointerException("Missing required view with ID: ".concat(root));
                }
                // The cast requires the root element of activity_editor to be a CoordinatorLayout.
                // Any other root class fails here with ClassCastException, after the progress
                // lookup has already passed.
                return new MainBinding((CoordinatorLayout) v3, rgbContainer);
            }
        }
        // Reached for every mode the switch does not match, because each case ends in a return or
        // a throw. The adjust panel binding is the fallback result.
        CoordinatorLayout v = activity.getMainBinding().root;
            
        // Plays the same role as processSticker in mode 0: it holds the ID of the last attempted
        // lookup, which is reported when the chain stops on a null.
        int imageNeut;
        AppCompatImageView imageView;
        ConstraintLayout constraintLayout;
        Slider slider;
        HueSeekBar hueSeekBar;
        MaterialTextView textView;
        // All five lookups are kept. adjust_panel_hue passes its cast only if it is inflated as
        // HueSeekBar or a subclass of it.
        if((imageView = (AppCompatImageView)ViewBindings.findChildViewById(v, (imageNeut=R.id.adjust_panel_close))) != null && 
              (constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(v, (imageNeut=R.id.adjust_panel))) != null && 
              (slider = (Slider)ViewBindings.findChildViewById(v, (imageNeut=R.id.adjust_panel_slider))) != null && 
              (hueSeekBar = (HueSeekBar)ViewBindings.findChildViewById(v, (imageNeut=R.id.adjust_panel_hue))) != null && 
              (textView = (MaterialTextView)ViewBindings.findChildViewById(v, (imageNeut=R.id.adjust_panel_title))) != null){
              
                // Arguments follow lookup order: close button, container, slider, hue bar, title.
                return new SpacingPanelBinding(v, 
                      imageView, 
                      constraintLayout, 
                      slider, 
                      hueSeekBar, 
                      textView);
        }
        // Unlike the failures inside the switch, this path also serves any out-of-range mode. An
        // unexpected mode value therefore surfaces as a missing adjust_panel view when that panel
        // is absent from the hierarchy.
        String name = v.getResources().getResourceName(imageNeut);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
