/*
 * Routes a click to one of several screen actions chosen by caseIndex, reading host and payload
 * with the types that branch expects. Each caseIndex from 0 to 14 has its own branch, and any
 * other value runs the option-sheet branch. The branches open font, artwork, template and purchase
 * screens through the host activity's result launchers, hand a selected item back as an activity
 * result, build confirmation dialogs, or forward the item to a callback held by the adapter. The
 * three fields are fixed at construction, so the same instance repeats the same action on every
 * click.
 */
package app.editor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import androidx.activity.result.ActivityResultLauncher;

import com.privevel.winsome.baby.activity.MainActivity;
import com.privevel.winsome.baby.artwork.ArtworkActivity;
import com.privevel.winsome.baby.fonts.FontManagerActivity;
import com.privevel.winsome.baby.fonts.model.FontCategoriesItem;
import com.privevel.winsome.baby.fonts.model.FontLanguagesItem;
import com.privevel.winsome.baby.fonts.model.FontsItem;
import com.privevel.winsome.baby.fonts.model.InstalledFontsItem;
import com.privevel.winsome.baby.home.HomeActivity;
import com.privevel.winsome.baby.home.TemplateAllActivity;
import com.privevel.winsome.baby.home.model.Artwork;
import com.privevel.winsome.baby.home.model.ArtworkItem;
import com.privevel.winsome.baby.home.model.Frame;
import com.privevel.winsome.baby.home.model.FrameItem;
import com.privevel.winsome.baby.home.model.Template;
import com.privevel.winsome.baby.home.model.TemplateItem;
import com.privevel.winsome.baby.purchase.PurchaseActivity;

import app.artwork.ContentAdapter;
import app.fonts.actions.DismissClickListener;
import app.fonts.actions.FontDetailsCallback;
import app.fonts.actions.FontDialogClickListener;
import app.fonts.actions.FontItemClickHandler;
import app.fonts.ui.FontsAdapter;
import app.fonts.ui.InstalledFontsAdapter;
import app.home.listeners.InstallUpdateClickListener;
import app.sticker2.Sticker;
import compat.DialogParams;
import dialog.DialogBuilder;
import home.adapter.HomeArtworkCallback;
import home.adapter.HomeFrameCallback;
import home.adapter.HomeTemplateCallback;
import home.adapter.ItemAdapter;
import home.adapter.SectionAdapter;
import app.stickerlist.StickerViewHolder;
import runtime.NullChecks;
import sheet.BaseSheet;
import sheet.OptionSheet;
import template.ContentAdapter2;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * Click listener shared by several screens; {@code caseIndex} selects the action.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick. It must agree with the runtime types of host and payload,
     * because each branch casts both and a mismatch throws ClassCastException when the view is
     * clicked.
     */
    public final int caseIndex;
    /**
     * The object the action runs against: an activity, adapter, view holder or sheet, depending on
     * caseIndex.
     */
    public final Object host;
    /**
     * The item or helper the action works on, for example a File in case 0, a Dialog in case 1 and
     * a FrameItem in cases 6 and 9.
     */
    public final Object payload;

    public ClickDispatcher(Object host, int caseIndex, Object payload) {
        this.caseIndex = caseIndex;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int caseIndex = this.caseIndex;
        Object payload = this.payload;
        Object host = this.host;
        switch (caseIndex) {
            case 0:
                MainActivity mainActivity = (MainActivity) host;
                File file = (File) payload;
                ActivityResultLauncher<Intent> fontLauncher = mainActivity.getEditResultLauncher();
                // The font cache path always goes into the intent; the store path is added only
                // once fontStoreDir is known to be set.
                Intent fontIntent = new Intent(mainActivity, FontManagerActivity.class).putExtra("EXTRA_FONT_CACHE", file.getAbsolutePath());
                File fontStoreDir = mainActivity.fontStoreDir;
                if (fontStoreDir != null) {
                    fontLauncher.launch(fontIntent.putExtra("EXTRA_FONT_STORE", fontStoreDir.getAbsolutePath()));
                    return;
                } else {
                    // An unset fontStoreDir ends the click with the exception from
                    // throwUninitialized, so the font manager is never launched without a store
                    // path.
                    NullChecks.throwUninitialized("fontStoreDir");
                    throw null;
                }
            case 1:
                Activity dialogActivity = (MainActivity) host;
                Dialog dialog = (Dialog) payload;
                Window window = dialogActivity.getWindow();
                if (window != null) {
                    // The window's soft input mode is changed before the dialog is dismissed, and
                    // a missing window just skips that step.
                    window.setSoftInputMode(2);
                }
                dialog.dismiss();
                return;
            case 2:
                InstalledFontsAdapter installedFontsAdapter = (InstalledFontsAdapter) host;
                InstalledFontsItem installedFontsItem = (InstalledFontsItem) payload;
                FontManagerActivity fontManagerActivity = (FontManagerActivity) installedFontsAdapter.previewLoader.target;
                // Only fonts that are not internal get a confirmation dialog; clicking an internal
                // font does nothing.
                if (!installedFontsItem.isInternal()) {
                    Context context = fontManagerActivity.getBinding().root.getContext();
                    DialogBuilder dialogBuilder = new DialogBuilder(context, 0);
                    DialogParams params = (DialogParams) dialogBuilder.params;
                    params.title = params.context.getText(2131951702);
                    String messageFormat = fontManagerActivity.getString(2131951703);
                    NullChecks.checkNotNullExpression("getString(...)", messageFormat);
                    // The format string from resources takes the font's package name as its single
                    // argument.
                    params.message = String.format(messageFormat, Arrays.copyOf(new Object[]{installedFontsItem.getPackageName()}, 1));
                    DismissClickListener dismissClickListener = new DismissClickListener(0);
                    params.negativeText = params.context.getText(2131951704);
                    params.negativeListener = dismissClickListener;
                    // The positive button hands the item and the activity to
                    // FontDialogClickListener with mode 0, and the negative one uses
                    // DismissClickListener with mode 0.
                    FontDialogClickListener fontDialogClickListener = new FontDialogClickListener(installedFontsItem, 0, fontManagerActivity);
                    params.positiveText = params.context.getText(2131951700);
                    params.positiveListener = fontDialogClickListener;
                    dialogBuilder.create().show();
                }
                return;
            case 3:
                template.ContentAdapter listContentAdapter = (template.ContentAdapter) host;
                // Cases 3, 4 and 5 do no work themselves: each casts the object kept by its
                // adapter to a callback and passes the clicked item on.
                FontCategoriesItem fontCategoriesItem = (FontCategoriesItem) payload;
                ((FontItemClickHandler) listContentAdapter.getHost()).invoke(fontCategoriesItem);
                return;
            case 4:
                ContentAdapter2 contentAdapter2 = (ContentAdapter2) host;
                FontLanguagesItem fontLanguagesItem = (FontLanguagesItem) payload;
                ((FontItemClickHandler) contentAdapter2.self).invoke(fontLanguagesItem);
                return;
            case 5:
                FontsAdapter fontsAdapter = (FontsAdapter) host;
                FontsItem fontsItem = (FontsItem) payload;
                ((FontDetailsCallback) fontsAdapter.content).invoke(fontsItem);
                return;
            case 6:
                ContentAdapter2 frameAdapter = (ContentAdapter2) host;
                FrameItem frameItem = (FrameItem) payload;
                TemplateAllActivity frameHost = (TemplateAllActivity) frameAdapter.self;
                // With no TemplateAllActivity the click is ignored.
                if (frameHost != null) {
                    if (frameItem.getPro()) {
                        Context frameContext = frameHost.getApplicationContext();
                        NullChecks.checkNotNullExpression("getApplicationContext(...)", frameContext);
                        // A missing is_all_unlocked preference reads as false, so a pro frame
                        // opens the purchase screen until that flag is stored as true, and the
                        // method then returns without finishing.
                        if (!frameContext.getSharedPreferences("app_preferences", 0).getBoolean("is_all_unlocked", false)) {
                            Intent purchaseIntent = new Intent(frameHost, PurchaseActivity.class);
                            frameHost.activityResultLauncher.launch(purchaseIntent);
                            return;
                        }
                    }
                    // Free frames, and pro frames once everything is unlocked, are returned to the
                    // caller with the activity's actionType and the frame, and the activity
                    // finishes. For example, a FrameItem whose getPro() is false skips the
                    // preference read entirely.
                    Intent frameResult = new Intent();
                    frameResult.putExtra("action_type", frameHost.actionType);
                    frameResult.putExtra("frame", frameItem);
                    frameHost.setResult(-1, frameResult);
                    frameHost.finish();
                }
                return;
            case 7:
                template.ContentAdapter templateAdapter = (template.ContentAdapter) host;
                TemplateItem templateItem = (TemplateItem) payload;
                TemplateAllActivity templateHost = (TemplateAllActivity) templateAdapter.getHost();
                if (templateHost != null) {
                    // Same gate as case 6, applied to a TemplateItem whose activity is found
                    // through the adapter's getHost() instead of a self field.
                    if (templateItem.getPro()) {
                        Context templateContext = templateHost.getApplicationContext();
                        NullChecks.checkNotNullExpression("getApplicationContext(...)", templateContext);
                        if (!templateContext.getSharedPreferences("app_preferences", 0).getBoolean("is_all_unlocked", false)) {
                            Intent templatePurchaseIntent = new Intent(templateHost, PurchaseActivity.class);
                            templateHost.activityResultLauncher.launch(templatePurchaseIntent);
                            return;
                        }
                    }
                    Intent templateResult = new Intent();
                    templateResult.putExtra("action_type", templateHost.actionType);
                    templateResult.putExtra("template", templateItem);
                    templateHost.setResult(-1, templateResult);
                    templateHost.finish();
                }
                return;
            case 8:
                ItemAdapter artworkItemAdapter = (ItemAdapter) host;
                ArtworkItem artworkItem = (ArtworkItem) payload;
                // The adapter's activity field is used as a HomeArtworkCallback but then cast to
                // HomeActivity, so at runtime it must be a HomeActivity.
                HomeArtworkCallback homeArtworkCallback = (HomeArtworkCallback) artworkItemAdapter.activity;
                if (homeArtworkCallback != null) {
                    HomeActivity artworkHome = (HomeActivity) homeArtworkCallback;
                    // selectedType is set to 3 before launching so it is in place when the result
                    // comes back.
                    artworkHome.selectedType = 3;
                    ActivityResultLauncher<Intent> artworkLauncher = artworkHome.artworkLauncher;
                    Intent artworkIntent = new Intent(artworkHome, ArtworkActivity.class);
                    // The artwork's id is the only extra passed to the artwork screen.
                    artworkIntent.putExtra("artwork_category_id", artworkItem.getId());
                    artworkLauncher.launch(artworkIntent);
                }
                return;
            case 9:
                ItemAdapter frameItemAdapter = (ItemAdapter) host;
                FrameItem homeFrameItem = (FrameItem) payload;
                // Cases 9 and 10 hand the item to HomeActivity.openFrame or openTemplate once the
                // callback is known to be non-null.
                HomeFrameCallback homeFrameCallback = (HomeFrameCallback) frameItemAdapter.activity;
                if (homeFrameCallback != null) {
                    ((HomeActivity) homeFrameCallback).openFrame(homeFrameItem);
                }
                return;
            case 10:
                ContentAdapter templateContentAdapter = (ContentAdapter) host;
                TemplateItem homeTemplateItem = (TemplateItem) payload;
                HomeTemplateCallback homeTemplateCallback = (HomeTemplateCallback) templateContentAdapter.shared;
                if (homeTemplateCallback != null) {
                    ((HomeActivity) homeTemplateCallback).openTemplate(homeTemplateItem);
                }
                return;
            case 11:
                ContentAdapter artworkContentAdapter = (ContentAdapter) host;
                Artwork artwork = (Artwork) payload;
                HomeActivity artworkActivityHost = (HomeActivity) artworkContentAdapter.source;
                if (artworkActivityHost != null) {
                    // Fails fast if the artwork's item list is null, then sets selectedType to 3
                    // as case 8 does and launches the artwork screen.
                    NullChecks.checkNotNullParameter("list", artwork.getItems());
                    artworkActivityHost.selectedType = 3;
                    artworkActivityHost.artworkLauncher.launch(new Intent(artworkActivityHost, ArtworkActivity.class));
                }
                return;
            case 12:
                SectionAdapter frameSectionAdapter = (SectionAdapter) host;
                Frame frame = (Frame) payload;
                HomeActivity frameHome = frameSectionAdapter.activity;
                if (frameHome != null) {
                    NullChecks.checkNotNullParameter("list", frame.getItems());
                    // Opens TemplateAllActivity with action_type 4; the frame's item list is only
                    // checked for null and is not put in the intent.
                    frameHome.templateLauncher.launch(new Intent(frameHome, TemplateAllActivity.class).putExtra("action_type", 4));
                }
                return;
            case 13:
                SectionAdapter templateSectionAdapter = (SectionAdapter) host;
                Template template = (Template) payload;
                HomeActivity templateHome = templateSectionAdapter.activity;
                if (templateHome != null) {
                    int templateId = template.getId();
                    ActivityResultLauncher<Intent> templateLauncher = templateHome.templateLauncher;
                    Intent templateIntent = new Intent(templateHome, TemplateAllActivity.class);
                    templateIntent.putExtra("action_type", 5);
                    // Case 13 uses action_type 5 and stores the template's integer id under
                    // action_title.
                    templateIntent.putExtra("action_title", templateId);
                    templateLauncher.launch(templateIntent);
                }
                return;
            case 14:
                StickerViewHolder layerHolder = (StickerViewHolder) host;
                ContentAdapter layerAdapter = (ContentAdapter) payload;
                Activity layerActivity = (MainActivity) layerAdapter.source;
                // A position of -1 means the holder is not tied to an item, so there is nothing to
                // remove.
                if (layerHolder.getPosition() != -1) {
                    if (!layerActivity.isFinishing()) {
                        // Ask before removing the sticker
                        DialogBuilder removeBuilder = new DialogBuilder(layerActivity, 0);
                        DialogParams removeParams = (DialogParams) removeBuilder.params;
                        removeParams.message = removeParams.context.getText(2131952029);
                        // Confirming passes the adapter and the holder to FontDialogClickListener
                        // with mode 1.
                        FontDialogClickListener removeClickListener = new FontDialogClickListener(layerAdapter, 1, layerHolder);
                        removeParams.positiveText = removeParams.context.getText(2131951735);
                        removeParams.positiveListener = removeClickListener;
                        removeParams.negativeText = removeParams.context.getText(2131951670);
                        // The negative button has no listener attached.
                        removeParams.negativeListener = null;
                        removeBuilder.create().show();
                    } else {
                        // When the activity is finishing no dialog is shown: the sticker at the
                        // holder's position is read from the adapter's item list and removed from
                        // the sticker view straight away.
                        int position = layerHolder.getPosition();
                        ActivityHolder activityHolder = (ActivityHolder) layerAdapter.shared;
                        Sticker sticker = (Sticker) ((List) layerAdapter.items).get(position);
                        MainActivity editorActivity = activityHolder.activity;
                        editorActivity.getMainLayoutBinding().stickerView.removeSticker(sticker);
                        // The adapter is notified after the sticker view has dropped the sticker,
                        // so the row goes from the list as well.
                        layerAdapter.notifyItemRemoved(position);
                        layerAdapter.notifyItemRangeChanged(layerHolder.getPosition(), 1);
                    }
                }
                return;
            default:
                // Any other caseIndex forwards the click to the InstallUpdateClickListener in
                // payload and then closes the sheet with argument 1, so the forwarded action runs
                // before the sheet closes.
                BaseSheet sheet = (OptionSheet) host;
                ((InstallUpdateClickListener) payload).onClick(view);
                sheet.close(1);
                return;
        }
    }
}
