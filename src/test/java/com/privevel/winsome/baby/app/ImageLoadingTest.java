package com.privevel.winsome.baby.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import stubs.BackendServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoadingTest {

    private static Bitmap shownBitmap(ImageView view) throws InterruptedException {
        // Polls at most 250 rounds of 20 ms, about 5 s of sleep. If the view never gets a
        // BitmapDrawable, the line after the loop throws: NullPointerException when there is still
        // no drawable, ClassCastException when there is another kind. Either one fails the test.
        for (int i = 0; i < 250 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(20);
            // Runs whatever is queued on the main looper. Sleeping alone would never run the step
            // that sets the drawable.
            ShadowLooper.idleMainLooper();
        }
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void serverThumbnailLoadsIntoImageView() throws Exception {
        // The server is stopped in the finally block, so a failed assertion cannot leave it
        // running into later tests.
        BackendServer.start();
        try {
            ImageView view = new ImageView(RuntimeEnvironment.getApplication());
            ImageLoader.getInstance().displayImage(BackendServer.url("files/thumbs/frame_202.png"), view, ApplicationClass.imageLoadOptions);
            assertTrue(shownBitmap(view).getWidth() > 0);
        } finally {
            BackendServer.stop();
        }
    }

    @Test
    public void localFileLoadsIntoImageView() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Fails early unless Robolectric built the app's own ApplicationClass, the class whose
        // static imageOptions this test passes to the loader.
        assertTrue(app instanceof ApplicationClass);
        File file = new File(app.getCacheDir(), "red.png");
        // An 8x8 bitmap filled with red. PNG is lossless, so the decoded centre pixel must equal
        // Color.RED exactly, and a width of 8 shows the image was not scaled.
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        ImageView view = new ImageView(app);
        ImageLoader.getInstance().displayImage("file://" + file.getAbsolutePath(), view, ApplicationClass.imageOptions);
        Bitmap shown = shownBitmap(view);
        assertEquals(8, shown.getWidth());
        assertEquals(Color.RED, shown.getPixel(4, 4));
    }
}
