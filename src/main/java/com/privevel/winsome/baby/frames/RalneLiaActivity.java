/*
 * Shows a frame image from app storage and lets the user add a photo from the system photo picker.
 * onCreate reads an optional "image_path" Uri and a FrameItem from the intent. It loads the frame
 * file named after the last '/' of the item's original path and stores that file's pixel size in
 * imageWidth and imageHeight. A global layout listener on the frame container then runs with those
 * values. Picker results and a granted request code 1 are both handed to UriLoader tasks. With no
 * FrameItem, it shows a toast and goes back.
 */
package com.privevel.winsome.baby.frames;

import app.dispatch.TaskDispatcher;

import lazy.Lazy;

import base.TaskHost;

import pub.devrel.easypermissions.EasyPermissions;

import results.ResultCallback;

import app.dispatch2.DispatchAdapter;

import app.editor.IntentHelper;

import app.support.AppUtils;

import app.ui.FileUtilsKt;

import runtime.Intrinsics;

import databinding.EditFramesBinding;

import text.Strings;

import ralnelia.ClickListener;

import ralnelia.FrameLayoutListener;

import ralnelia.UriLoader;

import androidx.appcompat.app.ActionBar;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import com.privevel.winsome.baby.R;
import com.privevel.winsome.baby.home.model.FrameItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;

public final class RalneLiaActivity extends TaskHost implements EasyPermissions.PermissionCallbacks, ActivityResultCallback {
    public static final int INIT_MARKER = 0;
    public static final int DEFAULT_MODE = 0;
    /**
     * Filled only from the decoded bounds in onCreate. They stay 0 until then, and BitmapFactory
     * sets them to -1 if the file cannot be decoded.
     */
    public int imageWidth;
    public int imageHeight;
    public int containerSize;
    public Uri imageUri;
    public final ActivityResultLauncher resultLauncher;
    public FrameItem frameItem;
    /**
     * Starts as an empty two-slot array and is replaced in onCreate by the screen size from
     * getScreenSize.
     */
    public int[] dimensions;
    public final Lazy bindingLazy;

    public RalneLiaActivity() {
        // getBinding reads the binding from this Lazy, which is built around a TaskDispatcher on
        // this activity.
        TaskDispatcher taskDispatcher = new TaskDispatcher(13, this);
        this.bindingLazy = new Lazy(taskDispatcher);

        this.dimensions = new int[2];

        // registerForActivityResult has to run before the activity is created, so the launcher is
        // set up in the constructor and kept final. PickVisualMedia hands its result to a
        // ResultCallback on this activity.
        ActivityResultLauncher resultLauncher = this.registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new ResultCallback(15, this));
        Intrinsics.checkNotNullExpression("registerForActivityResult(...)", resultLauncher);
        this.resultLauncher = resultLauncher;
    }

    @Override
    public final void onPermissionsGranted(int requestCode, List perms) {
        // Only request code 1 starts work here: a UriLoader in mode 2 with no arguments. Other
        // request codes are ignored.
        if (requestCode == 1) {
            new UriLoader(this, 2).execute(new Void[0]);
        }
    }

    /**
     * The photo picker's answer (ResultCallback kind 15): the picked photo goes into the tapped
     * slot.
     */
    @Override
    public final void onActivityResult(Object result) {
        // PickVisualMedia yields null when the user picks nothing, and in that case imageUri keeps
        // its previous value.
        if (result != null) {
            this.imageUri = (Uri) result;
            new UriLoader(this, 0).execute(this.imageUri);
        }
    }

    @Override
    public final void onPermissionsDenied(int requestCode, List perms) {
        Intrinsics.checkNotNullParameter("perms", perms);
        // The settings dialog appears only if at least one denied permission was permanently
        // denied. A plain denial does nothing here.
        boolean showRationale = EasyPermissions.somePermissionPermanentlyDenied(this, perms);
        if (showRationale) {
            // TextUtils.isEmpty(null) is always true, so each of these four strings always comes
            // from its resource.
            String extName = TextUtils.isEmpty(null) ? this.getString(R.string.extn_msg_6) : null;
            String extN = TextUtils.isEmpty(null) ? this.getString(R.string.extn_msg_7) : null;
            String extM = TextUtils.isEmpty(null) ? this.getString(android.R.string.ok) : null;
            String extX = TextUtils.isEmpty(null) ? this.getString(android.R.string.cancel) : null;
            new AppSettingsDialog.Builder(this).setTitle(extName).setRationale(extN).setPositiveButton(extM).setNegativeButton(extX).setRequestCode(16061).build().show();
        }
    }

    public final EditFramesBinding getBinding() {
        return (EditFramesBinding) this.bindingLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs before the binding is used as the content view.
        super.onCreate(savedInstanceState);
        View root = this.getBinding().root;
        this.setContentView(root);
        String imagePath = this.getIntent().getStringExtra("image_path");
        // Stays null when the intent carries no "image_path". A later picker result overwrites it.
        this.imageUri = imagePath != null ? Uri.parse(imagePath) : null;
        // API 33 and above read the item through IntentHelper. Older versions use the untyped
        // getParcelableExtra with the "frame_item" key.
        if (Build.VERSION.SDK_INT >= 33) {
            Object frameExtra = IntentHelper.getFrameItemExtra(this.getIntent());
            this.frameItem = (FrameItem) frameExtra;
        } else {
            Object frameExtra = this.getIntent().getParcelableExtra("frame_item");
            this.frameItem = (FrameItem) frameExtra;
        }
        this.setSupportActionBar(this.getBinding().toolbar);
        ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        ActionBar supportActionBar1 = this.getSupportActionBar();
        if (supportActionBar1 != null) {
            supportActionBar1.setDisplayShowTitleEnabled(false);
        }

        // Both buttons share ClickListener and differ only by its kind argument, 0 here and 1 for
        // the secondary button.
        this.getBinding().primaryButton.setOnClickListener(new ClickListener(this, 0));

        // Replaces the initial empty array before any listener can read it.
        this.dimensions = FileUtilsKt.getScreenSize(this);

        this.getBinding().stickerView.setOnStickerOperationListener(new DispatchAdapter(2, this));

        this.getBinding().secondaryButton.setOnClickListener(new ClickListener(this, 1));

        FrameItem item = this.frameItem;
        if (item != null) {
            // file name is the part of the original path after the last '/'
            String fileName = this.frameItem.getOriginal().substring(Strings.lastIndexOf(this.frameItem.getOriginal(), '/', 0, 6) + 1);
            Intrinsics.checkNotNullExpression("substring(...)", fileName);

            // Example: an original of "frames/a/x.png" gives "x.png". If no '/' is found and -1
            // comes back, the +1 makes the whole string the name. The file is always looked up in
            // the app's storage directory, not at the original path.
            File file = new File(FileUtilsKt.getStorageDir(this), fileName);
            AppUtils.loadImageFile(this.getBinding().frameImage, file);

            // read only the image bounds
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // With bounds-only decoding, decodeFile returns no bitmap but fills outWidth and
            // outHeight. For example, a 1080x1920 frame gives imageWidth 1080 and imageHeight
            // 1920.
            BitmapFactory.decodeFile((new File(FileUtilsKt.getStorageDir(this), fileName)).getAbsolutePath(), options);
            this.imageWidth = options.outWidth;
            this.imageHeight = options.outHeight;
            View container = this.getBinding().frameContainer;
            FrameLayoutListener layoutListener = new FrameLayoutListener(0, this);
            // The container's size is known only after layout, so the work that needs it waits for
            // this global layout listener.
            container.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        } else {
            String message = this.getString(R.string.image_not_fount);
            // Duration 0 is Toast.LENGTH_SHORT. The back dispatch that follows leaves the screen
            // because there is nothing to show.
            Toast.makeText(this.getApplicationContext(), message, 0).show();
            this.getOnBackPressedDispatcher().onBackPressed();
        }

        // Called on every onCreate, whether or not a frame was found.
        FileUtilsKt.setWindowBlurRadius(this, 0.0F);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter("item", item);
        // 16908332 is android.R.id.home, the up arrow enabled in onCreate. The item still goes on
        // to super afterwards.
        if (item.getItemId() == 16908332) {
            this.getOnBackPressedDispatcher().onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter("permissions", permissions);
        Intrinsics.checkNotNullParameter("grantResults", grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions is what calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
