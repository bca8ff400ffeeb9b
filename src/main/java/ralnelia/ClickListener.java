/*
 * Checks the composer's photo slots on a tap, then starts a UriLoader of kind 1 or 2, or asks for
 * storage permission first when saving to the gallery.
 */
package ralnelia;

import android.view.View;
import android.widget.Toast;

import com.privevel.winsome.baby.R;
import com.privevel.winsome.baby.frames.RalneLiaActivity;

import utils.AppUtils;

/**
 * The frame composer's two buttons. Mode 0 saves the picture and hands it back to the caller;
 * mode 1 saves it to the gallery (storage permission, request code 1) and opens the preview.
 * Both need a photo in every slot first.
 */
public final class ClickListener implements View.OnClickListener {
    public final RalneLiaActivity activity;
    public final int mode;

    public ClickListener(RalneLiaActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        RalneLiaActivity activity = this.activity;
        // A layout with no stickers is refused too, whatever allStickersHaveImages reports for it.
        if (!activity.getBinding().stickerView.allStickersHaveImages() || activity.getBinding().stickerView.getStickerCount() == 0) {
            Toast.makeText(activity, activity.getString(R.string.sp_not_damage), Toast.LENGTH_SHORT).show();
            return;
        }
        // Mode 0 checks no permission because kind 1 writes under getFilesDir().
        if (this.mode == 0) {
            new UriLoader(activity, 1).execute(new Void[0]);
        } else if (AppUtils.hasStoragePermission(activity)) {
            new UriLoader(activity, 2).execute(new Void[0]);
        } else {
            AppUtils.requestStoragePermission(activity);
        }
    }
}
