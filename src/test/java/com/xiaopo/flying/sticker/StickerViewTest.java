/*
 * Robolectric tests of StickerView and its text and bitmap stickers. A saved logo folder, an
 * items.json plus one image, is loaded back into stickers, written out again by
 * getCurrentItemJson, and scaled by the load ratio. The tests also move stickers with touch
 * events, and add new text stickers that are styled through the view and then copied. Positions
 * are read from each sticker's Matrix, where index 0 is the x scale and indices 2 and 5 are the x
 * and y translation.
 */
package com.xiaopo.flying.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.test.core.app.ApplicationProvider;

import com.lanrator.lib.constant.logo.bean.LogoMaster;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.sticker2.BitmapSticker;
import app.sticker2.Sticker;
import app.sticker2.TextSticker;

@RunWith(RobolectricTestRunner.class)
public class StickerViewTest {
    /**
     * Template for the matrix_values object in items.json. The two %s placeholders fill
     * translate_x and translate_y, while the scale stays 1 and there is no skew or perspective.
     */
    private static final String MATRIX = "\"matrix_values\":{\"scale_x\":\"1.0\",\"screw_x\":\"0.0\",\"translate_x\":\"%s\",\"scale_y\":\"1.0\",\"screw_y\":\"0.0\",\"translate_y\":\"%s\",\"per_sp_0\":\"0.0\",\"per_sp_1\":\"0.0\",\"per_sp_2\":\"1.0\"}";

    /**
     * Writes a logo folder under the app's files directory: a 20x10 PNG and an items.json. The
     * JSON holds a locked red text sticker (type 0) with alpha 200 at (100, 50) in a 200x80 box,
     * and an unlocked image sticker (type 1) of width 20 at (300, 20). It then loads the folder
     * with the given ratio.
     */
    private StickerView openLogo(float ratio) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File folder = new File(context.getFilesDir(), "logos/My Logo/logo1");
        folder.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(new File(folder, "Custom_Image_1.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String items = "[{\"type\":0,\"drawable_rect\":{\"left\":\"0\",\"top\":\"0\",\"right\":\"200\",\"bottom\":\"80\"},\"font_name\":\"GothamRoundedMedium_21022.ttf\",\"text\":\"Hello\\nlogo\",\"alignment\":2,\"font_path\":\"fonts/\",\"font_position\":0,\"is_custom_font\":0,\"text_size\":\"40.0\",\"text_color\":\"#ff0000\",\"text_color_position\":5,\"alpha\":200,\"letter_spacing\":\"0.1\",\"lock\":true,\"version\":1,"
                + String.format(MATRIX, "100.0", "50.0") + "},"
                + "{\"type\":1,\"width\":20,\"image_path\":\"Custom_Image_1.png\",\"text_color\":\"#000000\",\"text_color_position\":0,\"alpha\":255,\"lock\":false,\"version\":0,"
                + String.format(MATRIX, "300.0", "20.0") + "}]";
        Files.write(new File(folder, "items.json").toPath(), items.getBytes(StandardCharsets.UTF_8));
        StickerView view = new StickerView(context);
        // The directory is set first because the JSON's image_path is a bare file name; the loaded
        // sticker's path ends with that name.
        view.setLogoDirectory(folder.getAbsolutePath());
        view.loadLogo(new LogoMaster(), ratio);
        return view;
    }

    @Test
    public void openLogoRestoresStickersWhereTheyWere() throws Exception {
        StickerView view = openLogo(1f);
        assertEquals(2, view.getStickerCount());
        TextSticker text = (TextSticker) view.getStickers().get(0);
        assertEquals("Hello\nlogo", text.text);
        assertEquals(2, text.alignmentCode);
        assertEquals(200, text.getAlpha());
        // OR-ing in full alpha compares only the RGB part, since the alpha of 200 is held apart
        // and checked above.
        assertEquals(Color.RED, text.color | 0xFF000000);
        assertTrue(text.isLocked());
        float[] values = new float[9];
        text.matrix.getValues(values);
        assertEquals(100f, values[2], 0.01f);
        assertEquals(50f, values[5], 0.01f);
        BitmapSticker image = (BitmapSticker) view.getStickers().get(1);
        assertTrue(image.getPath().endsWith("Custom_Image_1.png"));
        assertEquals(20, image.getWidth());

        // What the editor saves reads back the same.
        JSONArray saved = new JSONArray(view.getCurrentItemJson());
        assertEquals("Hello\nlogo", saved.getJSONObject(0).getString("text"));
        assertEquals("Custom_Image_1.png", saved.getJSONObject(1).getString("image_path"));
        // At ratio 1, the image sticker's translation of 300 is written back unchanged.
        assertEquals(300f, Float.parseFloat(saved.getJSONObject(1).getJSONObject("matrix_values").getString("translate_x")), 0.01f);
        // Quotes and a backslash must be escaped in the saved JSON for this text to parse back
        // equal.
        text.text = "A \"quote\" and \\";
        assertEquals(text.text, new JSONArray(view.getCurrentItemJson()).getJSONObject(0).getString("text"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTextIsDrawnCentredInABoxTallerThanIt() {
        // The NATIVE graphics mode on this test makes Robolectric rasterise real pixels, which the
        // scan below needs.
        TextSticker text = new TextSticker(ApplicationProvider.getApplicationContext(), new Rect(0, 0, 200, 400), 40f);
        text.text = "Hi";
        Bitmap bitmap = Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888);
        text.draw2(new Canvas(bitmap));
        int top = 0;
        // Scans down three columns (x = 80, 100 and 120) for the first non-transparent pixel. A 40
        // px text centred in a 400 px box has its top near 200 - 20 = 180, so a top between 150
        // and 200 means the text was centred vertically rather than drawn at the top.
        while (top < 400 && Color.alpha(bitmap.getPixel(100, top)) == 0 && Color.alpha(bitmap.getPixel(80, top)) == 0 && Color.alpha(bitmap.getPixel(120, top)) == 0) {
            top++;
        }
        assertTrue(String.valueOf(top), top > 150 && top < 200);
    }

    @Test
    public void aSmallerCanvasScalesThePositions() throws Exception {
        float[] values = new float[9];
        // At ratio 0.5, the image's stored translate_x of 300 becomes 150 and its scale of 1
        // becomes 0.5.
        openLogo(0.5f).getStickers().get(1).matrix.getValues(values);
        assertEquals(150f, values[2], 0.01f);
        assertEquals(0.5f, values[0], 0.01f);
    }

    @Test
    public void touchSelectsAndDragsAnUnlockedStickerButNotALockedOne() throws Exception {
        StickerView view = openLogo(1f);
        Sticker image = view.getStickers().get(1);
        // The point (305, 25) lies inside the 20x10 image placed at (300, 20), so the down event
        // selects it.
        touch(view, MotionEvent.ACTION_DOWN, 305, 25);
        assertSame(image, view.getCurrentSticker());
        // The move of (+10, +20) shifts the image from (300, 20) to (310, 40).
        touch(view, MotionEvent.ACTION_MOVE, 315, 45);
        touch(view, MotionEvent.ACTION_UP, 315, 45);
        float[] values = new float[9];
        image.matrix.getValues(values);
        assertEquals(310f, values[2], 0.01f);
        assertEquals(40f, values[5], 0.01f);

        Sticker locked = view.getStickers().get(0);
        locked.matrix.getValues(values);
        // The point (110, 60) falls inside the locked text's box at (100, 50). The text is
        // selected, but the drag leaves its translation unchanged.
        touch(view, MotionEvent.ACTION_DOWN, 110, 60);
        touch(view, MotionEvent.ACTION_MOVE, 150, 90);
        float[] after = new float[9];
        locked.matrix.getValues(after);
        assertSame(locked, view.getCurrentSticker());
        assertEquals(values[2], after[2], 0.01f);

        // A touch where no sticker lies clears the selection.
        touch(view, MotionEvent.ACTION_DOWN, 5, 400);
        assertNull(view.getCurrentSticker());
    }

    @Test
    public void aNewTextIsCentredAndSelectedAndItsCopyKeepsItsLook() {
        Context context = ApplicationProvider.getApplicationContext();
        StickerView view = new StickerView(context);
        // Laying the view out at 1000x800 gives addSticker the size it centres on, which is (500,
        // 400).
        view.layout(0, 0, 1000, 800);
        TextSticker text = new TextSticker(context);
        text.text = "Hi";
        text.resizeToText();
        text.setColor(3, "#EFDECD");
        view.addSticker(text);
        assertSame(text, view.getCurrentSticker());
        assertEquals(500f, view.currentStickerCenter().x, 0.5f);
        assertEquals(400f, view.currentStickerCenter().y, 0.5f);

        // These setters act on the selected sticker, here the new text, as the rotation check
        // shows.
        view.setLetterSpacing(0.1f);
        view.setAlignment(0);
        view.setStickerRotation(30f);
        assertEquals(30f, text.getRotation(), 0.01f);
        TextSticker copy = (TextSticker) text.copy();
        assertEquals("Hi", copy.text);
        assertEquals(3, copy.getColorMode());
        assertEquals(0.1f, copy.letterSpacing, 0.0001f);
        assertEquals(30f, copy.getRotation(), 0.01f);
    }

    /**
     * Sends a single-pointer event, with the same down time and event time, straight to
     * onTouchEvent without going through dispatch, and recycles the event afterwards.
     */
    private static void touch(StickerView view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.onTouchEvent(event);
        event.recycle();
    }
}
