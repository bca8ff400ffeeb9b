/*
 * Holds the editor's main views as final fields: the sticker canvas, the ImageViewFilter photo
 * view, the header and undo/redo buttons, the five bottom tabs, the tab bar and the tool list.
 * MainActivity hands this object out through getMainLayoutBinding(), which the editor listeners
 * use to reach photoView.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrator.lib.constant.views.MyBottomTabItem;
import com.xiaopo.flying.sticker.ImageViewFilter;
import com.xiaopo.flying.sticker.StickerView;

/** The canvas, header buttons, bottom tabs and tool list inside the editor layout; BindingFactory mode 0. */
public final class MainLayoutBinding {
    public final CoordinatorLayout root;
    public final StickerView stickerView;
    public final ConstraintLayout tabBar;
    /**
     * FilterSeekBarListener writes the hue bar's colour into this view and calls renderFilters();
     * FilterSliderTouchListener calls invalidate() on it when a slider drag ends.
     */
    public final ImageViewFilter photoView;
    public final AppCompatImageView headerStartButton;
    public final AppCompatImageView headerSecondButton;
    public final AppCompatImageView headerThirdButton;
    public final AppCompatImageView headerEndButton;
    public final AppCompatImageView undoButton;
    public final AppCompatImageView redoButton;
    public final MyBottomTabItem textTab;
    public final MyBottomTabItem symbolTab;
    public final MyBottomTabItem backgroundTab;
    public final MyBottomTabItem filterTab;
    public final MyBottomTabItem overlayTab;
    public final RecyclerView toolList;

    /**
     * Eleven parameters share two types: six AppCompatImageView buttons and five MyBottomTabItem
     * tabs. Their order alone decides which field gets which view, so a reordered call still
     * compiles but wires, for example, undoButton to the redo view.
     */
    public MainLayoutBinding(CoordinatorLayout root, StickerView stickerView, ConstraintLayout tabBar, ImageViewFilter photoView, AppCompatImageView headerStartButton, AppCompatImageView headerSecondButton, AppCompatImageView headerThirdButton, AppCompatImageView headerEndButton, AppCompatImageView undoButton, AppCompatImageView redoButton, MyBottomTabItem textTab, MyBottomTabItem symbolTab, MyBottomTabItem backgroundTab, MyBottomTabItem filterTab, MyBottomTabItem overlayTab, RecyclerView toolList) {
        this.root = root;
        this.stickerView = stickerView;
        this.tabBar = tabBar;
        this.photoView = photoView;
        this.headerStartButton = headerStartButton;
        this.headerSecondButton = headerSecondButton;
        this.headerThirdButton = headerThirdButton;
        this.headerEndButton = headerEndButton;
        this.undoButton = undoButton;
        this.redoButton = redoButton;
        this.textTab = textTab;
        this.symbolTab = symbolTab;
        this.backgroundTab = backgroundTab;
        this.filterTab = filterTab;
        this.overlayTab = overlayTab;
        this.toolList = toolList;
    }
}
