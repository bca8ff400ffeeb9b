/*
 * Runs one deferred step for the main editor screen, chosen by the id given to the constructor, so
 * the activity can post different jobs through one Runnable class. One step loads the template
 * background, or closes the screen when no template is set. Other steps reload the tool list for
 * pendingMode, or sync the filter and overlay panels to the photo view's current values before
 * showing them. The rest return the edited template as the activity result or refresh the layer
 * list. Each step reads the activity's fields when it runs, not when the task is created.
 */
package app.editor;

import android.content.Intent;
import android.net.Uri;

import com.privevel.winsome.baby.activity.EditorPanels;
import com.privevel.winsome.baby.activity.MainActivity;
import com.lanrator.lib.constant.logo.bean.LogoMaster;

import java.util.List;

import app.artwork.ContentAdapter;
import app.menu.MenuAdapter;

public final class MainDeferredTask implements Runnable {
    /**
     * Selects the job in run(): 0 to 6 have their own cases, and every other value refreshes the
     * layer list.
     */
    public final int id;
    public final MainActivity activity;

    public MainDeferredTask(MainActivity mainActivity, int id) {
        this.id = id;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        int taskId = this.id;
        MainActivity mainActivity = this.activity;
        switch (taskId) {
            case 0: {
                // With no template there is nothing to load the background from, so the screen
                // closes instead.
                LogoMaster logoMaster = mainActivity.logoMaster;
                if (logoMaster != null) {
                    // The background parent and image come from the template and are handed to a
                    // BackgroundLoadTask, started with an empty Uri array.
                    new BackgroundLoadTask(mainActivity, logoMaster.getBackgroundParent(), logoMaster.getBackgroundImage()).execute(new Uri[0]);
                    return;
                } else {
                    mainActivity.finish();
                    return;
                }
            }
            case 1: {
                ToolAdapter toolAdapter = mainActivity.backgroundAdapter;
                if (toolAdapter != null) {
                    // Ids 1, 2 and 3 run the same reload of the tools for pendingMode; if the
                    // adapter is null, nothing happens.
                    toolAdapter.loadTools(mainActivity.pendingMode, true);
                    return;
                }
                return;
            }
            case 2: {
                ToolAdapter toolAdapter = mainActivity.backgroundAdapter;
                if (toolAdapter != null) {
                    toolAdapter.loadTools(mainActivity.pendingMode, true);
                    return;
                }
                return;
            }
            case 3: {
                ToolAdapter toolAdapter = mainActivity.backgroundAdapter;
                if (toolAdapter != null) {
                    toolAdapter.loadTools(mainActivity.pendingMode, true);
                    return;
                }
                return;
            }
            case 4: {
                MenuAdapter menuAdapter = mainActivity.textureAdapter;
                if (menuAdapter != null) {
                    // The adapter is given the current thumbnail before f() runs.
                    menuAdapter.source = mainActivity.getMainLayoutBinding().photoView.getThumbBitmap();
                    menuAdapter.f();
                }
                mainActivity.getBackgroundBinding().list.smoothScrollToPosition(mainActivity.getMainLayoutBinding().photoView.getFilterPosition());
                MenuAdapter currentAdapter = mainActivity.textureAdapter;
                if (currentAdapter != null) {
                    // Move the selection highlight to the current filter
                    int filterPosition = mainActivity.getMainLayoutBinding().photoView.getFilterPosition();
                    // selectedIndex is -1 during the call for the old position and already the new
                    // value during the call for the new position, so each call sees the index that
                    // row should end up with.
                    int previousIndex = currentAdapter.selectedIndex;
                    currentAdapter.selectedIndex = -1;
                    currentAdapter.g(previousIndex);
                    currentAdapter.selectedIndex = filterPosition;
                    currentAdapter.g(filterPosition);
                }
                mainActivity.getBackgroundBinding().slider.setValue(mainActivity.getMainLayoutBinding().photoView.getFilterIntensity());
                // The slider is disabled at filter position 0 and enabled at any other position.
                mainActivity.getBackgroundBinding().slider.setEnabled(mainActivity.getMainLayoutBinding().photoView.getFilterPosition() != 0);
                EditorPanels.show(mainActivity.getBackgroundBinding().panel);
                return;
            }
            case 5: {
                int state = MainActivity.sharedState;
                mainActivity.getFilterBinding().list.smoothScrollToPosition(mainActivity.getMainLayoutBinding().photoView.getOverlayImagePosition());
                // Overlay alpha on a 0 to 255 scale becomes a 0 to 100 slider value, truncated:
                // 255 gives 100, 128 gives 50.
                mainActivity.getFilterBinding().slider.setValue((int) (((mainActivity.getMainLayoutBinding().photoView.getOverlayAlpha() - 0.0f) * 100.0f) / 255.0f));
                mainActivity.getFilterBinding().slider.setEnabled(mainActivity.getMainLayoutBinding().photoView.getOverlayImagePosition() != 0);
                MenuAdapter menuAdapter = mainActivity.filterAdapter;
                if (menuAdapter != null) {
                    // Move the selection highlight to the current overlay
                    int overlayImagePosition = mainActivity.getMainLayoutBinding().photoView.getOverlayImagePosition();
                    int previousIndex = menuAdapter.selectedIndex;
                    menuAdapter.selectedIndex = -1;
                    menuAdapter.g(previousIndex);
                    menuAdapter.selectedIndex = overlayImagePosition;
                    menuAdapter.g(overlayImagePosition);
                }
                EditorPanels.show(mainActivity.getFilterBinding().panel);
                return;
            }
            case 6: {
                // 8 is View.GONE. The result is set with -1, Activity.RESULT_OK, and carries the
                // template under the edit_template key before the screen closes.
                mainActivity.getMainBinding().progressView.setVisibility(8);
                Intent intent = new Intent();
                intent.putExtra("edit_template", mainActivity.logoMaster);
                mainActivity.setResult(-1, intent);
                mainActivity.finish();
                return;
            }
            default: {
                ContentAdapter contentAdapter = mainActivity.layerAdapter;
                if (contentAdapter != null) {
                    // Refreshes only the layer list rows; unlike the click handler's layer button,
                    // it does not open the panel.
                    contentAdapter.notifyDataSetChanged();
                    mainActivity.getLayerBinding().list.getTop();
                    int state = MainActivity.sharedState;
                    return;
                }
                V6.i_2.k("layerAdapter");
                throw null;
            }
        }
    }
}
