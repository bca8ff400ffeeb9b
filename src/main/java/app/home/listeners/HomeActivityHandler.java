/*
 * Handles navigation item selection, consent updates and activity results for HomeActivity, acting
 * on fields of that activity rather than on state of its own. Navigation clicks go to
 * handleMenuItem. Consent callbacks arrive through ConsentUpdateListener and start Mobile Ads at
 * most once. For activity results, the mode given at construction picks the branch, so each
 * launcher needs its own instance with the matching mode. The result object must be of the type
 * that branch casts to: a Uri or null for mode 1, and an ActivityResult for every other mode.
 */
package app.home.listeners;

import static androidx.activity.result.PickVisualMediaRequestKt.PickVisualMediaRequest;

import consent.ConsentState;

import consentform.FormError;

import app.editor.IntentHelper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.google.android.gms.ads.MobileAds;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly;
import com.privevel.winsome.baby.R;
import com.privevel.winsome.baby.frames.RalneLiaActivity;
import com.privevel.winsome.baby.home.HomeActivity;
import com.privevel.winsome.baby.home.model.FrameItem;
import com.privevel.winsome.baby.home.model.TemplateItem;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.util.FileUtils;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import com.google.android.material.navigation.NavigationBarView;

import runtime.Intrinsics;

public final class HomeActivityHandler implements ActivityResultCallback, NavigationBarView.OnItemSelectedListener {
    public final int mode;
    public final HomeActivity activity;

    public HomeActivityHandler(HomeActivity homeActivity, int i) {
        this.mode = i;
        this.activity = homeActivity;
    }

    @Override // NavigationBarView.OnItemSelectedListener
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int i = HomeActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter("it", menuItem);
        // The menu item id decides the outcome. The returned boolean tells the navigation bar
        // whether to show the item as selected.
        return this.activity.handleMenuItem(menuItem.getItemId());
    }

    public void onConsentInfoUpdated(FormError formError) {
        HomeActivity homeActivity = this.activity;
        // A form or request error is only logged; ads initialization and the menu check still run.
        if (formError != null) {
            int i = HomeActivity.REQUEST_CODE;
            Log.w("_TAG_", formError.message + ": " + formError.code);
        }
        ConsentManager consentManager = homeActivity.consentManager;
        if (consentManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
            throw null;
        }
        boolean canRequestAds = ((ConsentState) consentManager.consentInformation).canRequestAds();
        // Privacy options requirement: 1 unknown, 2 not required, 3 required.
        int i4 = 1;
        AtomicBoolean atomicBoolean = homeActivity.mobileAdsInitialized;
        // The order of the two tests matters. getAndSet runs only when ads may be requested, so a
        // callback that arrives before consent leaves the flag clear, and a later callback can
        // still initialize Mobile Ads at most once.
        if (canRequestAds && !atomicBoolean.getAndSet(true)) {
            MobileAds.initialize(homeActivity, new AdsInitListener(homeActivity));
        }
        ConsentManager consentManager2 = homeActivity.consentManager;
        if (consentManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
            throw null;
        }
        ConsentState consentState = (ConsentState) consentManager2.consentInformation;
        boolean updated;
        // The updated flag is read under the consent state's lock. The stored status is consulted
        // only after an update has completed; otherwise the status stays at 1.
        synchronized (consentState.lock) {
            updated = consentState.infoUpdated;
        }
        if (updated) {
            // Maps the stored enum name to 1, 2 or 3. A missing key reads as UNKNOWN and leaves 1,
            // and any unrecognised name throws IllegalArgumentException.
            String status = consentState.storage.preferences.getString("privacy_options_requirement_status", "UNKNOWN");
            if (status == null) {
                throw new NullPointerException("Name is null");
            }
            if (!status.equals("UNKNOWN")) {
                if (status.equals("NOT_REQUIRED")) {
                    i4 = 2;
                } else {
                    if (!status.equals("REQUIRED")) {
                        throw new IllegalArgumentException("No enum constant com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus."
                                .concat(status));
                    }
                    i4 = 3;
                }
            }
        }
        // Only a required status rebuilds the options menu; unknown and not-required leave it as
        // it is.
        if (i4 == 3) {
            homeActivity.invalidateOptionsMenu();
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        HomeActivity homeActivity = this.activity;
        ActivityResult result;
        Uri uri;
        ActivityResult result2;
        // Modes 8, 9 and any other value not listed fall to the default branch, which resets the
        // selection.
        switch (this.mode) {
            // Mode 0: an OK result carrying frame_background sets it as the background through
            // setBackgroundPath.
            case 0:
                result = (ActivityResult) obj;
                int i = HomeActivity.REQUEST_CODE;
                // A missing intent or extra leaves the background unchanged.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        String stringExtra = data.getStringExtra("frame_background");
                        if (stringExtra != null) {
                            homeActivity.setBackgroundPath(stringExtra);
                        }
                    }
                }
                break;
            case 1:
                // Mode 1 receives a Uri or null. With selectedType 4, both cases open
                // RalneLiaActivity with the current frame item, passing the Uri string or an empty
                // image_path, and then clear the pending state after the launch.
                uri = (Uri) obj;
                ActivityResultLauncher launcher = homeActivity.launcher;
                if (uri != null) {
                    if (homeActivity.selectedType == 4) {
                        Intent intent2 = new Intent(homeActivity, (Class<?>) RalneLiaActivity.class);
                        intent2.putExtra("image_path", uri.toString());
                        intent2.putExtra("frame_item", homeActivity.frameItem);
                        launcher.launch(intent2);
                        homeActivity.clearPendingState();
                    } else {
                        // For any other selected type, the chosen image is applied directly to the
                        // activity.
                        homeActivity.applyImageUri(uri);
                    }
                } else {
                    // A null Uri clears the background path; outside selectedType 4 nothing else
                    // happens.
                    homeActivity.backgroundPath = "";
                    if (homeActivity.selectedType == 4) {
                        Intent intent3 = new Intent(homeActivity, (Class<?>) RalneLiaActivity.class);
                        intent3.putExtra("image_path", "");
                        intent3.putExtra("frame_item", homeActivity.frameItem);
                        launcher.launch(intent3);
                        homeActivity.clearPendingState();
                    }
                }
                break;
            case 2:
                ActivityResult result3 = (ActivityResult) obj;
                int i4 = HomeActivity.REQUEST_CODE;
                if (result3.getResultCode() == Activity.RESULT_OK) {
                    // Mode 2 ignores an OK result when the activity has no cameraFile. Otherwise
                    // the file's Uri is applied like a picked image.
                    File file = homeActivity.cameraFile;
                    if (file != null) {
                        Uri uriFromFile = Uri.fromFile(file);
                        Intrinsics.checkNotNullExpressionValue("fromFile(...)", uriFromFile);
                        homeActivity.applyImageUri(uriFromFile);
                    }
                }
                break;
            case 3:
                ActivityResult result4 = (ActivityResult) obj;
                int i5 = HomeActivity.REQUEST_CODE;
                if (result4.getResultCode() == Activity.RESULT_OK) {
                    Intent data2 = result4.getData();
                    homeActivity.getClass();
                    if (data2 != null) {
                        try {
                            // Mode 3 resolves the cropped image's Uri to a file path. A null Uri
                            // or path leaves the background unchanged, and any exception shows the
                            // crop-failed toast instead.
                            Uri output = UCrop.getOutput(data2);
                            if (output != null) {
                                String path = FileUtils.getPath(homeActivity.getApplicationContext(), output);
                                if (path != null) {
                                    homeActivity.setBackgroundPath(path);
                                }
                            }
                        } catch (Exception e) {
                            Toast.makeText(homeActivity.getApplicationContext(), homeActivity.getString(R.string.failed_crop_image), Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case 4:
                result2 = (ActivityResult) obj;
                int i6 = HomeActivity.REQUEST_CODE;
                if (result2.getResultCode() == Activity.RESULT_OK) {
                    Intent data3 = result2.getData();
                    if (data3 != null) {
                        // Mode 4: the category position defaults to -1 when the extra is absent,
                        // and it is stored even if no artwork path follows.
                        homeActivity.selectedCategory = data3.getIntExtra("artwork_category_position", -1);
                        // The photo picker runs only when a non-null artwork_path was
                        // returned.
                        if (data3.hasExtra("artwork_path") && data3.getStringExtra("artwork_path") != null) {
                            homeActivity.backgroundPath = String.valueOf(data3.getStringExtra("artwork_path"));
                            // The artwork path is stored before the image-only picker is launched,
                            // so it is already in place when the picker returns.
                            homeActivity.pickerLauncher.launch(PickVisualMediaRequest(ImageOnly.INSTANCE));
                        }
                    }
                }
                break;
            case 5:
                result2 = (ActivityResult) obj;
                int i42 = HomeActivity.REQUEST_CODE;
                if (result2.getResultCode() == Activity.RESULT_OK) {
                    Intent data4 = result2.getData();
                    if (data4 != null && data4.hasExtra("action_type")) {
                        // Mode 5: action_type 5 applies a template and 4 applies a frame. Any
                        // other value, including the -1 default, does nothing.
                        int intExtra = data4.getIntExtra("action_type", -1);
                        if (intExtra == 5) {
                            try {
                                // From API 33 the typed lookup in IntentHelper is used; older
                                // versions fall back to getParcelableExtra with the template key.
                                // A failed read is printed and skipped.
                                TemplateItem templateExtra = Build.VERSION.SDK_INT >= 33 ? (TemplateItem) IntentHelper.getTemplateExtra(data4) : (TemplateItem) data4.getParcelableExtra("template");
                                if (templateExtra != null) {
                                    homeActivity.applyTemplate(templateExtra);
                                }
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        } else if (intExtra == 4) {
                            // Uses the same API 33 split as the template branch, reading the frame
                            // extra instead.
                            FrameItem frameExtra = Build.VERSION.SDK_INT >= 33 ? (FrameItem) IntentHelper.getFrameExtra(data4) : (FrameItem) data4.getParcelableExtra("frame");
                            if (frameExtra != null) {
                                homeActivity.applyFrame(frameExtra);
                            }
                        }
                    }
                }
                break;
            case 6:
                ActivityResult result5 = (ActivityResult) obj;
                int i7 = HomeActivity.REQUEST_CODE;
                if (result5.getResultCode() == Activity.RESULT_OK) {
                    // Modes 6 and 7 behave the same: an OK result refreshes the selection, and
                    // anything else is ignored.
                    homeActivity.refreshSelection();
                }
                break;
            case 7:
                ActivityResult result6 = (ActivityResult) obj;
                int i8 = HomeActivity.REQUEST_CODE;
                if (result6.getResultCode() == Activity.RESULT_OK) {
                    homeActivity.refreshSelection();
                }
                break;
            case 10:
                ActivityResult result7 = (ActivityResult) obj;
                int i9 = HomeActivity.REQUEST_CODE;
                // Mode 10 ignores the result and its code and only shows the share-coming-soon
                // toast.
                Toast.makeText(homeActivity, R.string.share_coming_soon, Toast.LENGTH_SHORT).show();
                break;
            default:
                result = (ActivityResult) obj;
                // Clears the background, category and frame and sets needsRefresh before calling
                // refreshSelection, so the refresh sees the reset state; the result itself is not
                // inspected.
                homeActivity.backgroundPath = "";
                homeActivity.selectedCategory = -1;
                homeActivity.frameItem = null;
                homeActivity.needsRefresh = true;
                homeActivity.refreshSelection();
                break;
        }
    }
}
