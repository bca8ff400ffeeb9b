/*
 * End-to-end tests of the logo editor. Before each test a saved logo folder is written, with a
 * blank PNG background and an items.json holding one red "Saved" text, and MainActivity is opened
 * on it through the edit_template extra; setup waits until the text is restored as a sticker. The
 * tests then work the UI through tabs, tool-list rows, dialogs, sliders and header buttons, and
 * check stickers, the photo view, undo and redo, the saved files and the results sent out.
 * waitFor, tab and row idle the main looper so posted work runs, and NATIVE graphics make bitmaps
 * really encode and draw for the PNG and pixel checks.
 */
package com.privevel.winsome.baby.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.lanrator.lib.constant.logo.bean.LogoMaster;
import com.privevel.winsome.baby.preview.PreviewActivity;
import com.privevel.winsome.baby.room.database.WinsomeDatabase;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.menu.ImageViewHolder;
import app.menu.OverlayViewHolder;
import app.sticker2.BitmapSticker;
import app.sticker2.Sticker;
import app.sticker2.TextSticker;
import app.stickerlist.StickerViewHolder;
import databinding.MainLayoutBinding;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private File folder;
    private MainActivity activity;
    private MainLayoutBinding main;
    /**
     * Read only once, yet later assertions see stickers added and removed, so this is the sticker
     * view's own list.
     */
    private List<Sticker> stickers;

    /** Opens a saved logo (background and one red text) through the app's own edit_template intent. */
    @Before
    public void openSavedLogo() throws Exception {
        // Registers block counts for "/" so StatFs queries on the root return non-zero sizes.
        ShadowStatFs.registerStats("/", 100000, 50000, 50000);
        LogoMaster logo = new LogoMaster();
        logo.setParentFolder("My Logo");
        logo.setFolderName("logo1");
        // The folder path is derived from the parent and folder names set just above, so the files
        // written here are where the editor looks.
        folder = new File(logo.getLogoFolder(context));
        folder.mkdirs();
        png(new File(folder, "bg.png"));
        logo.setBackgroundParent(folder.getAbsolutePath());
        logo.setBackgroundImage("bg.png");
        // A 3x3 matrix with unit scale, no skew and a translation of 10 by 5.
        String matrix = "\"matrix_values\":{\"scale_x\":\"1.0\",\"screw_x\":\"0.0\",\"translate_x\":\"10.0\",\"scale_y\":\"1.0\",\"screw_y\":\"0.0\",\"translate_y\":\"5.0\",\"per_sp_0\":\"0.0\",\"per_sp_1\":\"0.0\",\"per_sp_2\":\"1.0\"}";
        // A single type-0 text item, "Saved" in #ff0000, with a 200x80 rect; later tests compare
        // against that red colour.
        String items = "[{\"type\":0,\"drawable_rect\":{\"left\":\"0\",\"top\":\"0\",\"right\":\"200\",\"bottom\":\"80\"},\"font_name\":\"GothamRoundedMedium_21022.ttf\",\"text\":\"Saved\",\"alignment\":1,\"font_path\":\"fonts/\",\"font_position\":0,\"is_custom_font\":0,\"text_size\":\"40.0\",\"text_color\":\"#ff0000\",\"text_color_position\":5,\"alpha\":255,\"letter_spacing\":\"0.0\",\"lock\":false,\"version\":1," + matrix + "}]";
        Files.write(new File(folder, "items.json").toPath(), items.getBytes(StandardCharsets.UTF_8));

        Intent intent = new Intent(context, MainActivity.class).putExtra("edit_template", logo);
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        main = activity.getMainLayoutBinding();
        stickers = main.stickerView.getStickers();
        // The saved items are restored asynchronously, so every test starts only after the sticker
        // exists.
        waitFor(() -> !stickers.isEmpty());
    }

    @After
    public void closeDatabase() {
        if (WinsomeDatabase.INSTANCE != null) {
            WinsomeDatabase.INSTANCE.close();
            WinsomeDatabase.INSTANCE = null;
        }
    }

    /**
     * Writes a transparent 200x100 bitmap as PNG at quality 100 and returns the file so callers
     * can use it inline.
     */
    private static File png(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Polls up to 200 times at 25 ms, advancing the main looper 400 ms each round so delayed posts
     * also run; on timeout it simply returns, and the caller's assertion reports the failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Clicks and then advances the looper so work posted by the switch finishes before the next
     * step.
     */
    private static void tab(View tab) {
        tab.performClick();
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
    }

    /**
     * RecyclerView only has holders for laid-out positions, so this scrolls there and waits for
     * the holder; it returns null if none appears in time.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Answers the launched photo picker with an image and crops it on the crop screen. */
    private void pickAndCrop() throws Exception {
        ShadowActivity shadow = shadowOf(activity);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png(new File(context.getCacheDir(), "picked.png")))));
        Intent cropIntent = shadow.getNextStartedActivityForResult().intent;
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, cropIntent).setup().get();
        crop.cropAndSaveImage();
        shadow.receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    /** Jobs 10-11: the saved text is restored; a text is added; the text tool edits the selected text, and undo restores it; a colour is cancelled; the opacity slider applies. */
    @Test
    public void aSavedLogoOpensWithItsTextANewTextIsAddedAndTheSavedOneEditedAndUndone() throws Exception {
        assertEquals(1, stickers.size());
        assertEquals("Saved", ((TextSticker) stickers.get(0)).text);
        // A fresh install: the editor seeds its font list from the assets.
        waitFor(() -> activity.fontInstalledAdapter.items.size() == 2);
        assertEquals(2, activity.fontInstalledAdapter.items.size());

        // With null the dialog creates a new text rather than editing one.
        activity.showTextEditDialog(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(2131362037)).setText("New text");
        dialog.findViewById(2131362106).performClick();
        // The new sticker is added through the main looper, so it only appears after idling.
        ShadowLooper.idleMainLooper();
        assertEquals(2, stickers.size());
        assertEquals("New text", ((TextSticker) stickers.get(1)).text);

        TextSticker saved = (TextSticker) stickers.get(0);
        // Selecting the saved text makes the text tool's first row edit it instead of adding a new
        // text.
        main.stickerView.setCurrentSticker(saved);
        tab(main.textTab);
        row(main.toolList, 0).itemView.performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(2131362037)).setText("Edited");
        dialog.findViewById(2131362106).performClick();
        assertEquals("Edited", saved.text);
        main.undoButton.performClick();
        assertEquals("Saved", saved.text);

        // The saved text is selected again before the colour tool is opened.
        main.stickerView.setCurrentSticker(saved);
        row(main.toolList, 1).itemView.performClick();
        // Picking a colour then cancelling must leave the original red in place.
        row(activity.getColorBinding().list, 9).itemView.performClick();
        activity.getColorBinding().cancelButton.performClick();
        assertEquals("#ff0000", saved.colorHex.toLowerCase());
        row(main.toolList, 2).itemView.performClick();
        // One DPAD_RIGHT moves the opacity slider by one step, and apply commits it, so alpha
        // drops below 255.
        activity.getEffectBinding().slider.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        activity.getEffectBinding().applyButton.performClick();
        assertTrue(saved.getAlpha() < 255);

        // Rotation follows the slider, and a value near the centre snaps to no rotation.
        row(main.toolList, 6).itemView.performClick();
        KeyEvent right = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT);
        // The results fit a rotation of slider value minus 180 with a step of 1: 170 becomes 171,
        // giving -9.
        activity.getEffectBinding().slider.setValue(170f);
        activity.getEffectBinding().slider.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, right);
        assertEquals(-9f, saved.getRotation(), 0.01f);
        // Stepping right from 180 gives 181, which lies inside the snap range, so the slider
        // returns to 180 and the rotation to 0.
        activity.getEffectBinding().slider.setValue(180f);
        activity.getEffectBinding().slider.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, right);
        assertEquals(180f, activity.getEffectBinding().slider.getValue(), 0f);
        assertEquals(0f, saved.getRotation(), 0.01f);
    }

    /** Job 12: an artwork and a picked, cropped image become stickers; one is duplicated; the layers panel deletes one and locks one. */
    @Test
    public void artworkAndOwnImageAreAddedDuplicatedAndDeleted() throws Exception {
        // The first symbol row launches an artwork picker, answered here with a PNG path under
        // artwork_path.
        tab(main.symbolTab);
        row(main.toolList, 0).itemView.performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("artwork_path", png(new File(context.getCacheDir(), "art.png")).getPath()));
        waitFor(() -> stickers.size() == 2);
        // The second row opens the photo picker that pickAndCrop answers.
        row(main.toolList, 1).itemView.performClick();
        pickAndCrop();
        waitFor(() -> stickers.size() == 3);
        BitmapSticker own = (BitmapSticker) stickers.get(2);
        // The picked image's file ends up directly inside the logo's folder.
        assertEquals(folder.getAbsolutePath(), new File(own.path).getParent());

        main.stickerView.setCurrentSticker(own);
        // This header button duplicates the selected sticker, which brings the count to four.
        main.headerSecondButton.performClick();
        waitFor(() -> stickers.size() == 4);
        assertEquals(4, stickers.size());

        // Opens the layers panel, whose rows carry delete and lock controls.
        main.headerStartButton.performClick();
        ((StickerViewHolder) row(activity.getLayerBinding().list, 0)).binding.deleteButton.performClick();
        // Deleting asks for confirmation; button1 is the dialog's positive button.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(3, stickers.size());
        ((StickerViewHolder) row(activity.getLayerBinding().list, 1)).binding.lockIcon.performClick();
        assertTrue(stickers.get(1).isLocked());
    }

    /** Job 13: a background is picked and cropped, then blur and a filter preset are applied. */
    @Test
    public void backgroundIsPickedCroppedBlurredAndFiltered() throws Exception {
        // In the default tab the first tool row starts the background picker.
        row(main.toolList, 0).itemView.performClick();
        pickAndCrop();
        // The cropped background is stored asynchronously under a Custom_Background_ name.
        waitFor(() -> activity.logoMaster.getBackgroundImage().startsWith("Custom_Background_"));
        assertTrue(new File(folder, activity.logoMaster.getBackgroundImage()).isFile());

        row(main.toolList, 2).itemView.performClick();
        activity.getSpacingBinding().slider.setValue(60f);
        activity.getSpacingBinding().closeButton.performClick();
        // Blur is not the raw slider value: 60 becomes a blur of 15.
        assertEquals(15f, main.photoView.getBlur(), 0f);
        // Other adjustments record the slider value itself, so redo restores it.
        row(main.toolList, 3).itemView.performClick();
        activity.getSpacingBinding().slider.setValue(60f);
        activity.getSpacingBinding().closeButton.performClick();
        main.undoButton.performClick();
        main.redoButton.performClick();
        assertEquals(60f, main.photoView.getBrightness(), 0f);

        tab(main.filterTab);
        ((View) ((ImageViewHolder) row(activity.getBackgroundBinding().list, 3)).binding.primary).performClick();
        assertEquals(3, main.photoView.getFilterPosition());
    }

    /** Job 14: a colour change and an overlay are undone, and the colour is redone. */
    @Test
    public void colourAndOverlayAreUndoneAndTheColourRedone() throws Exception {
        TextSticker text = (TextSticker) stickers.get(0);
        main.stickerView.setCurrentSticker(text);
        tab(main.textTab);
        row(main.toolList, 1).itemView.performClick();
        row(activity.getColorBinding().list, 9).itemView.performClick();
        activity.getColorBinding().applyButton.performClick();
        String newColour = text.colorHex;
        assertTrue(!"#ff0000".equalsIgnoreCase(newColour));

        tab(main.overlayTab);
        ((View) ((OverlayViewHolder) row(activity.getFilterBinding().list, 2)).binding.tertiary).performClick();
        activity.getFilterBinding().closeButton.performClick();
        assertEquals(2, main.photoView.getOverlayImagePosition());

        // The undos run in reverse order, the overlay first and then the colour, so both return to
        // their starting values.
        main.undoButton.performClick();
        main.undoButton.performClick();
        assertEquals(0, main.photoView.getOverlayImagePosition());
        assertEquals("#ff0000", text.colorHex.toLowerCase());
        // A single redo reapplies only the earlier action, the colour, while the overlay stays at
        // 0.
        main.redoButton.performClick();
        assertEquals(newColour, text.colorHex);
        assertEquals(0, main.photoView.getOverlayImagePosition());
    }

    /** Job 15: export opens the preview with the image; back saves items.json and a thumbnail and returns RESULT_OK. */
    @Test
    public void exportOpensThePreviewAndBackSavesTheLogo() throws Exception {
        // The preview activity is started asynchronously, hence the wait before it is read.
        main.headerEndButton.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(preview.hasExtra("image") && preview.hasExtra("thumb"));

        // Deleting the file first means its presence afterwards proves that back rewrote it.
        new File(folder, "items.json").delete();
        main.headerThirdButton.performClick();
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(new String(Files.readAllBytes(new File(folder, "items.json").toPath()), StandardCharsets.UTF_8).contains("Saved"));
        // The thumbnail named in logoMaster must exist inside the logo folder.
        assertTrue(new File(folder, activity.logoMaster.getThumb()).isFile());
    }

    /** Each control's word stands out from what lies behind it, selected or not, and the chosen alignment differs. */
    @Test
    public void eachControlsWordStandsOutFromWhatIsBehindIt() {
        // The tab bar's background is a plain ColorDrawable, so its colour can be read directly.
        int bar = ((ColorDrawable) main.tabBar.getBackground()).getColor();
        tab(main.textTab);
        // Both the selected tab and an unselected one must reach a contrast ratio above 4.5
        // against the bar.
        assertTrue(ColorUtils.calculateContrast(main.textTab.getCurrentTextColor(), bar) > 4.5);
        assertTrue(ColorUtils.calculateContrast(main.backgroundTab.getCurrentTextColor(), bar) > 4.5);

        // The layer panel's app bar uses a MaterialShapeDrawable, so its fill colour is what the
        // title is compared with.
        int appBar = ((MaterialShapeDrawable) activity.getLayerBinding().appBar.getBackground()).getFillColor().getDefaultColor();
        TextView title = activity.findViewById(com.privevel.winsome.baby.R.id.layer_title);
        assertTrue(ColorUtils.calculateContrast(title.getCurrentTextColor(), appBar) > 4.5);

        // Index 0 is taken to be left here, since the left button is the one checked as chosen.
        activity.setTextAlignment(0, false);
        Bitmap left = drawn(activity.getAlignBinding().leftButton), center = drawn(activity.getAlignBinding().centerButton);
        // x = 4 at mid-height samples the button's own background near its edge, away from the
        // word.
        int chosen = left.getPixel(4, left.getHeight() / 2), other = center.getPixel(4, center.getHeight() / 2);
        assertTrue(chosen != other);
        boolean wordShows = false;
        // Scans the middle half of the centre row for a white pixel, where the chosen button's
        // word is drawn.
        for (int x = left.getWidth() / 4; x < left.getWidth() * 3 / 4; x++) {
            wordShows |= left.getPixel(x, left.getHeight() / 2) == Color.WHITE;
        }
        assertTrue(wordShows);
    }

    /** The view as drawn on a white panel. */
    private static Bitmap drawn(View view) {
        Bitmap bitmap = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        view.measure(View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 80, 80);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
