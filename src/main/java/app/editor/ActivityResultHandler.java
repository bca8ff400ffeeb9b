/*
 * Routes activity results to the editor and picks the branch by the kind fixed at construction.
 * Kinds 0 to 2 receive an ActivityResult and act only on result code -1 with non-null data. Kind 0
 * loads a UCrop output, kind 1 shows a snackbar when EXTRA_INSTALLED is true, and kind 2 stores
 * the artwork category and loads the chosen artwork path. Kinds 3, 4 and any other value receive a
 * picked Uri and start a crop on the same MainActivity. Both the cropped file path (for cropTarget
 * 6) and the artwork path end in AsyncLoader(activity, 1).
 */
package app.editor;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.privevel.winsome.baby.R;
import com.privevel.winsome.baby.activity.MainActivity;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.util.FileUtils;

import java.io.File;

import app.support.AppUtils;

/**
 * One instance serves one launcher. The raw ActivityResultCallback type lets this class accept
 * both ActivityResult and Uri results, and each branch casts the argument to the type its kind
 * expects, so pairing a kind with the wrong launcher ends in a ClassCastException.
 */
public final class ActivityResultHandler implements ActivityResultCallback {

    public final MainActivity activity;

    public final int kind;

    public ActivityResultHandler(MainActivity activity, int kind) {
        this.kind = kind;

        this.activity = activity;

    }

    @Override
    public final void onActivityResult(Object it) {

        int kind = this.kind;
        MainActivity activity = this.activity;

        Object obj;
        switch (kind) {
            case 0:
                ActivityResult result = (ActivityResult) it;
                if (result.getResultCode() == -1) {

                    Intent data = result.getData();

                    if (data != null) {

                        try {

                            // With cropTarget 6, the cropped file goes to AsyncLoader. Any other
                            // target becomes the background through BackgroundLoadTask.
                            if (activity.cropTarget == 6) {

                                // FileUtils.getPath turns the UCrop output Uri into a file path,
                                // and a null path skips loading without any message.
                                String realFilePath = FileUtils.getPath(activity.getApplicationContext(), UCrop.getOutput(data));

                                if (realFilePath != null) {

                                    AsyncLoader task = new AsyncLoader(activity, 1);
                                    obj = task;
                                    String[] params = new String[]{realFilePath};
                                    AsyncLoader taskL = (AsyncLoader) obj;
                                    taskL.execute(params);
                                }

                            } else {

                                String realFilePath = FileUtils.getPath(activity.getApplicationContext(), UCrop.getOutput(data));

                                if (realFilePath != null) {

                                    // The file is split into its parent directory and its name
                                    // because BackgroundLoadTask takes them separately; a path
                                    // with no parent directory is skipped.
                                    File file = new File(realFilePath);
                                    File parentDir = file.getParentFile();

                                    if (parentDir != null) {

                                        String absolutePath = parentDir.getAbsolutePath();

                                        String name = file.getName();

                                        BackgroundLoadTask task = new BackgroundLoadTask(activity, absolutePath, name);
                                        task.execute(new Uri[0]);
                                    }
                                }
                            }

                        } catch (Exception e) {

                            // Any failure while resolving the path or starting the load is logged
                            // and reported with the tool_crop_error toast, so it does not
                            // propagate out of the callback.
                            e.printStackTrace();

                            Toast.makeText(activity, R.string.tool_crop_error, 0).show();
                        }
                    }
                }
                break;
            case 1:
                ActivityResult result2 = (ActivityResult) it;
                if (result2.getResultCode() == -1) {

                    Intent data2 = result2.getData();

                    // The extra must be present and also true; a missing flag reads as false.
                    if (data2 != null && data2.hasExtra("EXTRA_INSTALLED") && data2.getBooleanExtra("EXTRA_INSTALLED", false)) {

                        CoordinatorLayout root = activity.getMainBinding().root;
                        String message = "Changed.";

                        AppUtils.showSnackbar(root, message, null);
                    }
                }
                break;
            case 2:
                ActivityResult result3 = (ActivityResult) it;
                if (result3.getResultCode() == -1) {

                    Intent data3 = result3.getData();

                    if (data3 != null) {

                        // The category position is stored even when no artwork path came back, and
                        // a missing extra writes -1. EditToolClickListener sends this field again
                        // the next time it opens ArtworkActivity.
                        activity.artworkCategoryPosition = data3.getIntExtra("artwork_category_position", -1);

                        if (data3.hasExtra("artwork_path")) {

                            String path = data3.getStringExtra("artwork_path");

                            if (path != null) {

                                String artworkPath = data3.getStringExtra("artwork_path");
                                AsyncLoader task = new AsyncLoader(activity, 1);
                                obj = task;
                                String[] params = new String[]{artworkPath};
                                AsyncLoader taskL = (AsyncLoader) obj;
                                taskL.execute(params);
                            }
                        }
                    }
                }
                break;

            case 3:
                // Kinds 3 and 4 both crop with target 9 and differ only when no image was picked:
                // kind 3 shows tool_image_error and kind 4 returns silently.
                Uri imageUri = (Uri) it;
                if (imageUri != null) {
                    activity.startImageCrop(imageUri, 9);
                }
                if (imageUri == null) {
                    Toast.makeText(activity, R.string.tool_image_error, 0).show();
                }
                break;

            case 4:
                Uri uri = (Uri) it;
                if (uri != null) {
                    activity.startImageCrop(uri, 9);
                }
                break;

            default:
                Uri uri2 = (Uri) it;
                if (uri2 != null) {
                    // Any other kind crops with 6, which is the value case 0 compares cropTarget
                    // against.
                    activity.startImageCrop(uri2, 6);
                }
                break;
        }
    }
}
