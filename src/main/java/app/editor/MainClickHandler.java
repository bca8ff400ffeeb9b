/*
 * Routes each click on the main editor screen to one action, chosen by the actionId fixed at
 * construction, so one listener class serves many buttons. Most ids forward straight to a
 * MainActivity method. A few ids do the work here: opening the layer panel with a slide-and-fade
 * animation, duplicating the selected sticker, and undo and redo against the activity's
 * HistoryManager. Undo and redo move one EditAction between the two stacks and update canUndo and
 * canRedo. They then replay that action's old or new values through its ComponentDelegate or
 * directly on the activity's views, and both end with showPanelForMode().
 */
package app.editor;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.privevel.winsome.baby.activity.EditorPanels;
import com.privevel.winsome.baby.activity.MainActivity;
import com.xiaopo.flying.sticker.StickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.artwork.ContentAdapter;
import history.HistoryManager;
import app.handler.ComponentDelegate;
import app.history.EditAction;
import app.sticker2.BitmapSticker;
import app.sticker2.Sticker;
import app.sticker2.StickerCallback;
import app.sticker2.StickerLoadCallback;
import app.sticker2.TextSticker;
import app.ui.AnimatorCallbackListener;
import app.ui.FileUtilsKt;
import app.ui.ViewPropertyUpdater;

public final class MainClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick and never changes, so each button needs its own instance.
     * Values 0 to 28 have their own cases. Any other value, negative ones included, falls to the
     * default branch, which confirms the text change with true.
     */
    public final int actionId;
    /**
     * Every branch acts on this activity, either by calling its methods or by reading its
     * bindings, adapters and HistoryManager.
     */
    public final MainActivity activity;

    /**
     * Nothing is checked here, so an id with no case of its own shows up only at click time, as
     * the default branch.
     */
    public MainClickHandler(MainActivity mainActivity, int actionId) {
        this.actionId = actionId;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only undo and redo use this. It starts true, is cleared when the stack just popped is
        // left empty, and then becomes canUndo or canRedo. Only one branch runs per click, so the
        // starting value is never left over from an earlier action.
        boolean hasRemaining = true;
        MainActivity mainActivity = this.activity;
        Sticker sticker = null;
        // Every case returns or leaves the switch, so exactly one action runs per click.
        switch (this.actionId) {
            case 0: {
                int state = MainActivity.sharedState;
                // Tab ids 0, 10, 21, 25 and 26 all call onToolTabSelected with the clicked view;
                // only id 0 passes true.
                mainActivity.onToolTabSelected(view, true);
                return;
            }
            case 1: {
                int state = MainActivity.sharedState;
                mainActivity.confirmColor(true);
                return;
            }
            case 2: {
                int state = MainActivity.sharedState;
                // Ids 2 and 3 share confirmEffect and differ only in the flag: 2 passes true, 3
                // passes false.
                mainActivity.confirmEffect(true);
                return;
            }
            case 3: {
                int state = MainActivity.sharedState;
                mainActivity.confirmEffect(false);
                return;
            }
            case 4: {
                int state = MainActivity.sharedState;
                // Ids 4, 5 and 6 pass alignment codes 0, 1 and 2, each with the flag true.
                mainActivity.setTextAlignment(0, true);
                return;
            }
            case 5: {
                int state = MainActivity.sharedState;
                mainActivity.setTextAlignment(1, true);
                return;
            }
            case 6: {
                int state = MainActivity.sharedState;
                mainActivity.setTextAlignment(2, true);
                return;
            }
            case 7: {
                int state = MainActivity.sharedState;
                // Closes the alignment panel without applying any alignment, unlike ids 4 to 6.
                EditorPanels.hide(mainActivity.getAlignBinding().panel);
                return;
            }
            case 8: {
                int state = MainActivity.sharedState;
                V6.i_2.e("v", view);
                // Ids 8, 9 and 11 to 17 run this same code, so onNudgeClicked can tell those
                // buttons apart only through the view it receives.
                mainActivity.onNudgeClicked(view);
                return;
            }
            case 9: {
                int state = MainActivity.sharedState;
                V6.i_2.e("v", view);
                mainActivity.onNudgeClicked(view);
                return;
            }
            case 10: {
                int state = MainActivity.sharedState;
                mainActivity.onToolTabSelected(view, false);
                return;
            }
            case 11: {
                int state = MainActivity.sharedState;
                V6.i_2.e("v", view);
                mainActivity.onNudgeClicked(view);
                return;
            }
            case 12: {
                int state = MainActivity.sharedState;
                V6.i_2.e("v", view);
                mainActivity.onNudgeClicked(view);
                return;
            }
            case 13: {
                int state = MainActivity.sharedState;
                V6.i_2.e("v", view);
                mainActivity.onNudgeClicked(view);
                return;
            }
            case 14: {
                int state = MainActivity.sharedState;
                V6.i_2.e("v", view);
                mainActivity.onNudgeClicked(view);
                return;
            }
            case 15: {
                int state = MainActivity.sharedState;
                V6.i_2.e("v", view);
                mainActivity.onNudgeClicked(view);
                return;
            }
            case 16: {
                int state = MainActivity.sharedState;
                V6.i_2.e("v", view);
                mainActivity.onNudgeClicked(view);
                return;
            }
            case 17: {
                int state = MainActivity.sharedState;
                V6.i_2.e("v", view);
                mainActivity.onNudgeClicked(view);
                return;
            }
            case 18: {
                int state = MainActivity.sharedState;
                // The layer panel opens only when the sticker view holds at least one sticker;
                // with none, the click does nothing.
                if (mainActivity.getMainLayoutBinding().stickerView.getStickers().size() > 0) {
                    ContentAdapter contentAdapter = mainActivity.layerAdapter;
                    if (contentAdapter != null) {
                        // The list is refreshed before it is shown, so its rows match the stickers
                        // as they are now.
                        contentAdapter.notifyDataSetChanged();
                        CoordinatorLayout coordinatorLayout = mainActivity.getLayerBinding().panel;
                        AnimationEndAction animationEndAction = new AnimationEndAction(mainActivity, 1);
                        // Making the panel visible at alpha 0 first keeps it from appearing fully
                        // opaque before the first animation frame.
                        coordinatorLayout.setVisibility(0);
                        coordinatorLayout.setAlpha(0.0f);
                        // Slide the layer panel up while fading it in
                        ValueAnimator slideAnimator = ValueAnimator.ofFloat(new float[]{(float) coordinatorLayout.getHeight(), 0.0f});
                        slideAnimator.addUpdateListener(new ViewPropertyUpdater(coordinatorLayout, 2));
                        ValueAnimator fadeAnimator = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
                        fadeAnimator.addUpdateListener(new ViewPropertyUpdater(coordinatorLayout, 3));
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(slideAnimator, fadeAnimator);
                        // The duration and interpolator set on the AnimatorSet apply to both child
                        // animators.
                        animatorSet.setDuration(300);
                        animatorSet.setInterpolator(new AccelerateInterpolator());
                        animatorSet.start();
                        // The listener, carrying the end action, is attached after start(). It
                        // still gets the end of the set because the 300 ms animation finishes on a
                        // later frame.
                        animatorSet.addListener(new AnimatorCallbackListener(animationEndAction, 0));
                        return;
                    }
                    V6.i_2.k("layerAdapter");
                    throw null;
                }
                return;
            }
            case 19: {
                int state = MainActivity.sharedState;
                // Duplicate the selected sticker
                if (mainActivity.getMainLayoutBinding().stickerView.getCurrentSticker() != null) {
                    StickerView stickerView = mainActivity.getMainLayoutBinding().stickerView;
                    try {
                        Sticker selected = stickerView.f0;
                        // Only TextSticker and BitmapSticker are duplicated; any other kind of
                        // sticker leaves the view unchanged.
                        if (selected != null) {
                            // Two kinds are duplicated in different ways. A TextSticker is copied in
                            // memory with copy() and added to J at once. A BitmapSticker is duplicated
                            // through its file on disk.
                            if (selected instanceof TextSticker) {
                                Sticker copy = selected.copy();
                                stickerView.stickers.add(copy);
                                StickerCallback listener = stickerView.operationListener;
                                if (listener != null) {
                                    // On the text path the operation listener hears about the copy
                                    // at once, before the redraw.
                                    listener.onStickerAdded(copy);
                                }
                                stickerView.f0 = null;
                                stickerView.invalidate();
                            } else if (selected instanceof BitmapSticker) {
                                // The copy goes in the same folder as the source file, named from
                                // the current time: with millis 123456 the name is
                                // Custom_Image_123456.png.
                                File file = new File(new File(stickerView.f0.getPath()).getParent(), "Custom_Image_" + System.currentTimeMillis() + ".png");
                                // The file is copied before any loading starts. If the copy
                                // throws, the catch below logs it and nothing is loaded.
                                FileUtilsKt.copyFile(new File(stickerView.f0.getPath()), file);
                                // ImageLoader loads asynchronously, so the sticker is built later
                                // in StickerLoadCallback from the new file. The invalidate() that
                                // follows runs before the duplicate exists.
                                com.nostra13.universalimageloader.core.ImageLoader.getInstance().loadImage("file://" + file.getAbsolutePath(), (com.nostra13.universalimageloader.core.DisplayImageOptions) null, new StickerLoadCallback(stickerView, file));
                                stickerView.invalidate();
                            }
                        }
                    } catch (Exception e) {
                        // A failure on either path is only logged, and the click ends with no
                        // duplicate.
                        e.printStackTrace();
                    }
                    return;
                }
                return;
            }
            case 20: {
                int state = MainActivity.sharedState;
                mainActivity.handleBackPressed();
                return;
            }
            case 21: {
                int state = MainActivity.sharedState;
                mainActivity.onToolTabSelected(view, false);
                return;
            }
            case 22:
                MainActivity.onShareClicked(mainActivity);
                return;
            case 23: {
                // Undo the most recent edit
                HistoryManager adjustmentCallback = mainActivity.stickerEditor;
                // With no HistoryManager nothing is undone, but showPanelForMode() still runs
                // below.
                if (adjustmentCallback != null) {
                    ComponentDelegate componentDelegate = (ComponentDelegate) adjustmentCallback.delegate;
                    ArrayList undoActions = (ArrayList) adjustmentCallback.undoActions;
                    // The last element is the newest edit. On an empty stack lastIndex is -1, and
                    // neither the stacks nor the flags change.
                    int lastIndex = undoActions.size() - 1;
                    if (lastIndex >= 0) {
                        EditAction editAction = (EditAction) undoActions.get(lastIndex);
                        // The action moves to the redo stack, and the flags change, before the
                        // replay below. Anything the replay calls, such as refreshUndoRedo(),
                        // therefore runs after the new stack state is in place.
                        undoActions.remove(editAction);
                        ((ArrayList) adjustmentCallback.redoActions).add(editAction);
                        adjustmentCallback.canRedo = true;
                        // With two actions on the stack, one is popped, one is left and canUndo
                        // stays true. With one action, the stack becomes empty and canUndo turns
                        // false.
                        if (undoActions.size() <= 0) {
                            hasRemaining = false;
                        }
                        adjustmentCallback.canUndo = hasRemaining;
                        MainActivity targetActivity = (MainActivity) componentDelegate.target;
                        // Dispatch uses the ordinal of the action type, so reordering that enum's
                        // constants changes which branch runs. Ordinal 0 and anything above 30
                        // have no case: the action still moves to the redo stack, but nothing is
                        // replayed.
                        switch (editAction.getType().ordinal()) {
                            case 1:
                            case 10:
                                // Ordinals 1 and 10 are undone by removing the stored sticker, and
                                // redo adds it back; ordinals 3 and 11 work the other way round.
                                componentDelegate.removeSticker(editAction.getSticker());
                                break;
                            case 2:
                                componentDelegate.setStickerText(editAction.getOldText(), editAction.getStickerId());
                                break;
                            case 3:
                            case 11: {
                                Sticker restored = editAction.getSticker();
                                int state = MainActivity.sharedState;
                                StickerView stickerView = targetActivity.getMainLayoutBinding().stickerView;
                                stickerView.f0 = null;
                                // The sticker object kept in the action is appended to the end of
                                // the list, not put back at its former index, and the view is then
                                // redrawn.
                                stickerView.stickers.add(restored);
                                stickerView.invalidate();
                                targetActivity.refreshUndoRedo();
                                break;
                            }
                            case 4:
                            case 9:
                            case 14:
                            case 15:
                                // The third argument becomes the sticker's matrix: undo puts back
                                // the matrix from before the edit, redo (mirror image) the one after.
                                componentDelegate.setStickerMatrixPair(editAction.getStickerId(), editAction.getTransformAfter(), editAction.getTransformBefore());
                                break;
                            case 5:
                                // Font undo restores index, name, style and the built-in flag
                                // together, all from the old values.
                                componentDelegate.applyStickerFont(editAction.getOldFontIndex(), editAction.getStickerId(), editAction.getOldFontName(), editAction.getOldFontStyle(), editAction.isOldFontBuiltIn());
                                break;
                            case 6:
                            case 12:
                                componentDelegate.setStickerOpacity(editAction.getOldOpacity(), editAction.getStickerId());
                                break;
                            case 7:
                            case 13:
                                // Both the color value and its hex string are restored, so the two
                                // stay in agreement.
                                componentDelegate.applyStickerTextColor(editAction.getOldColor(), editAction.getOldColorHex(), editAction.getStickerId());
                                break;
                            case 8:
                                componentDelegate.setStickerLetterSpacing(editAction.getStickerId(), editAction.getOldLetterSpacing());
                                break;
                            case 16: {
                                int state = MainActivity.sharedState;
                                // Ordinal 16 changes no sticker or image; only refreshUndoRedo()
                                // runs.
                                targetActivity.refreshUndoRedo();
                                break;
                            }
                            case 17:
                                componentDelegate.setStickerMatrix(editAction.getStickerId(), editAction.getOldMatrix());
                                break;
                            case 18: {
                                String overlayName = editAction.getOldOverlayName();
                                float overlayAlpha = editAction.getOldOverlayAlpha();
                                int overlayPosition = editAction.getOldOverlayPosition();
                                int state = MainActivity.sharedState;
                                // Overlay undo calls the photo view directly, then refreshes undo
                                // and redo and shows the panel. The alpha is cast to int, so 127.8
                                // arrives as 127.
                                targetActivity.getMainLayoutBinding().photoView.applyOverlay((int) overlayAlpha, overlayPosition, overlayName);
                                targetActivity.refreshUndoRedo();
                                targetActivity.showPanelForMode();
                                break;
                            }
                            case 19: {
                                String filterName = editAction.getOldFilterName();
                                float filterIntensity = editAction.getOldFilterIntensity();
                                int filterPosition = editAction.getOldFilterPosition();
                                int state = MainActivity.sharedState;
                                // Filter undo passes the name, intensity and position unchanged,
                                // then refreshes the same way as the overlay case.
                                targetActivity.getMainLayoutBinding().photoView.applyFilter(filterName, filterIntensity, filterPosition);
                                targetActivity.refreshUndoRedo();
                                targetActivity.showPanelForMode();
                                break;
                            }
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                                // The eleven ordinals 20 to 30 share one call. The type itself
                                // goes to applyFilterProgress so it can tell them apart, along
                                // with both old progress values.
                                componentDelegate.applyFilterProgress(editAction.getType(), editAction.getOldProgress(), editAction.getOldSecondaryProgress());
                                break;
                        }
                    }
                }
                // Runs after every undo click, even when nothing was undone.
                mainActivity.showPanelForMode();
                return;
            }
            case 24: {
                // Redo the most recently undone edit
                HistoryManager adjustmentCallback = mainActivity.stickerEditor;
                if (adjustmentCallback != null) {
                    ComponentDelegate componentDelegate = (ComponentDelegate) adjustmentCallback.delegate;
                    ArrayList redoActions = (ArrayList) adjustmentCallback.redoActions;
                    int lastIndex = redoActions.size() - 1;
                    // This mirrors undo: it pops the newest undone action and pushes it back onto
                    // the undo stack, and canRedo becomes false once the redo stack is empty.
                    if (lastIndex >= 0) {
                        EditAction editAction = (EditAction) redoActions.get(lastIndex);
                        redoActions.remove(editAction);
                        ((ArrayList) adjustmentCallback.undoActions).add(editAction);
                        adjustmentCallback.canUndo = true;
                        if (redoActions.size() <= 0) {
                            hasRemaining = false;
                        }
                        adjustmentCallback.canRedo = hasRemaining;
                        MainActivity targetActivity = (MainActivity) componentDelegate.target;
                        // Same ordinal table as undo, but each case reads the new values, and the
                        // add and delete branches are swapped.
                        switch (editAction.getType().ordinal()) {
                            case 1:
                            case 10: {
                                Sticker restored = editAction.getSticker();
                                int state = MainActivity.sharedState;
                                StickerView stickerView = targetActivity.getMainLayoutBinding().stickerView;
                                stickerView.f0 = null;
                                stickerView.stickers.add(restored);
                                stickerView.invalidate();
                                targetActivity.refreshUndoRedo();
                                break;
                            }
                            case 2:
                                componentDelegate.setStickerText(editAction.getNewText(), editAction.getStickerId());
                                break;
                            case 3:
                            case 11:
                                componentDelegate.removeSticker(editAction.getSticker());
                                break;
                            case 4:
                            case 9:
                            case 14:
                            case 15:
                                // The two matrices are passed in the opposite order from undo, so
                                // the after-edit matrix is applied.
                                componentDelegate.setStickerMatrixPair(editAction.getStickerId(), editAction.getTransformBefore(), editAction.getTransformAfter());
                                break;
                            case 5:
                                componentDelegate.applyStickerFont(editAction.getNewFontIndex(), editAction.getStickerId(), editAction.getNewFontName(), editAction.getNewFontStyle(), editAction.isNewFontBuiltIn());
                                break;
                            case 6:
                            case 12:
                                componentDelegate.setStickerOpacity(editAction.getNewOpacity(), editAction.getStickerId());
                                break;
                            case 7:
                            case 13:
                                componentDelegate.applyStickerTextColor(editAction.getNewColor(), editAction.getNewColorHex(), editAction.getStickerId());
                                break;
                            case 8:
                                componentDelegate.setStickerLetterSpacing(editAction.getStickerId(), editAction.getNewLetterSpacing());
                                break;
                            case 16: {
                                int state = MainActivity.sharedState;
                                targetActivity.refreshUndoRedo();
                                break;
                            }
                            case 17:
                                componentDelegate.setStickerMatrix(editAction.getStickerId(), editAction.getNewMatrix());
                                break;
                            case 18: {
                                String overlayName = editAction.getNewOverlayName();
                                float overlayAlpha = editAction.getNewOverlayAlpha();
                                int overlayPosition = editAction.getNewOverlayPosition();
                                int state = MainActivity.sharedState;
                                targetActivity.getMainLayoutBinding().photoView.applyOverlay((int) overlayAlpha, overlayPosition, overlayName);
                                targetActivity.refreshUndoRedo();
                                targetActivity.showPanelForMode();
                                break;
                            }
                            case 19: {
                                String filterName = editAction.getNewFilterName();
                                float filterIntensity = editAction.getNewFilterIntensity();
                                int filterPosition = editAction.getNewFilterPosition();
                                int state = MainActivity.sharedState;
                                targetActivity.getMainLayoutBinding().photoView.applyFilter(filterName, filterIntensity, filterPosition);
                                targetActivity.refreshUndoRedo();
                                targetActivity.showPanelForMode();
                                break;
                            }
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                                // Reapplies the new progress pair for the same eleven ordinals
                                // that undo handles with the old pair.
                                componentDelegate.applyFilterProgress(editAction.getType(), editAction.getNewProgress(), editAction.getNewSecondaryProgress());
                                break;
                        }
                    }
                }
                // Runs after every redo click, even when nothing was redone.
                mainActivity.showPanelForMode();
                return;
            }
            case 25: {
                int state = MainActivity.sharedState;
                mainActivity.onToolTabSelected(view, false);
                return;
            }
            case 26: {
                int state = MainActivity.sharedState;
                mainActivity.onToolTabSelected(view, false);
                return;
            }
            case 27: {
                int state = MainActivity.sharedState;
                // Back handling runs first, so the re-selection below works on whatever selection
                // is left after it.
                mainActivity.handleBackPressed();
                // This runs after handleBackPressed(). If isLocked() is true the selection is cleared with
                // null; otherwise the same sticker is set again.
                Sticker currentSticker = mainActivity.getMainLayoutBinding().stickerView.getCurrentSticker();
                if (currentSticker != null) {
                    StickerView stickerView = mainActivity.getMainLayoutBinding().stickerView;
                    if (!currentSticker.isLocked()) {
                        sticker = currentSticker;
                    }
                    stickerView.setCurrentSticker(sticker);
                    return;
                }
                return;
            }
            case 28: {
                int state = MainActivity.sharedState;
                // Id 28 and the default branch both end text editing: 28 passes false and every
                // unmatched id passes true.
                mainActivity.confirmTextChange(false);
                return;
            }
            default: {
                int state = MainActivity.sharedState;
                mainActivity.confirmTextChange(true);
                return;
            }
        }
    }
}
