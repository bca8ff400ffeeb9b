package com.privevel.winsome.baby.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.lanrator.lib.constant.logo.bean.LogoMaster;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import app.sticker2.Sticker;
import app.sticker2.TextSticker;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    @Test
    public void aSavedLogoOpensWithItsTextAndANewTextIsAdded() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        LogoMaster logo = new LogoMaster();
        logo.setParentFolder("My Logo");
        logo.setFolderName("logo1");
        File folder = new File(logo.getLogoFolder(context));
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, "bg.png"))) {
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        logo.setBackgroundParent(folder.getAbsolutePath());
        logo.setBackgroundImage("bg.png");
        String matrix = "\"matrix_values\":{\"scale_x\":\"1.0\",\"screw_x\":\"0.0\",\"translate_x\":\"10.0\",\"scale_y\":\"1.0\",\"screw_y\":\"0.0\",\"translate_y\":\"5.0\",\"per_sp_0\":\"0.0\",\"per_sp_1\":\"0.0\",\"per_sp_2\":\"1.0\"}";
        String items = "[{\"type\":0,\"drawable_rect\":{\"left\":\"0\",\"top\":\"0\",\"right\":\"200\",\"bottom\":\"80\"},\"font_name\":\"GothamRoundedMedium_21022.ttf\",\"text\":\"Saved\",\"alignment\":1,\"font_path\":\"fonts/\",\"font_position\":0,\"is_custom_font\":0,\"text_size\":\"40.0\",\"text_color\":\"#ff0000\",\"text_color_position\":5,\"alpha\":255,\"letter_spacing\":\"0.0\",\"lock\":false,\"version\":1," + matrix + "}]";
        Files.write(new File(folder, "items.json").toPath(), items.getBytes(StandardCharsets.UTF_8));

        Intent intent = new Intent(context, MainActivity.class).putExtra("edit_template", logo);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        List<Sticker> stickers = activity.getMainLayoutBinding().stickerView.getStickers();
        for (int i = 0; i < 200 && stickers.isEmpty(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertEquals(1, stickers.size());
        assertEquals("Saved", ((TextSticker) stickers.get(0)).text);

        activity.showTextEditDialog(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(2131362037)).setText("New text");
        dialog.findViewById(2131362106).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, stickers.size());
        assertEquals("New text", ((TextSticker) stickers.get(1)).text);
    }
}
