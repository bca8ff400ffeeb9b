package app.editor;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.Log;

import com.privevel.winsome.baby.activity.MainActivity;
import com.privevel.winsome.baby.fonts.model.Item;
import com.lanrator.lib.constant.views.AutoResizeTextView;
import com.xiaopo.flying.sticker.StickerView;

import app.bridge.MultiRoleHolder;
import font.FontViewHolder;
import app.sticker2.BitmapSticker;
import app.ui.BackgroundTask;
import app.ui.TypefaceCache;

import checks.NullChecks;

import java.io.FileNotFoundException;
import java.util.HashMap;

public final class AsyncLoader extends BackgroundTask {
    /**
     * A MainActivity in modes 0 and 1 and a FontViewHolder in mode 2; each callback casts it by
     * mode.
     */
    public final Object target;

    /**
     * Starts as "" in the image modes; doInBackground replaces it with the path, and onPostExecute
     * reads it as the sticker path. In mode 2 it holds the font Item.
     */
    public Object payload;
    public final int mode; // 0 and 1: image loading, 2: font loading

    public AsyncLoader(MainActivity activity, int mode) {
        this.mode = mode;
        this.target = activity;
        payload = "";
    }

    @Override
    public Object doInBackground(Object[] voidParams) {
        // Any mode other than 0 or 1 takes the font branch.
        switch (mode) {
            case 0:
                // Image loading
                String[] paramss = (String[]) voidParams;
                NullChecks.checkParameter("params", paramss);
                String arg0 = paramss[0];
                // A null path returns null and leaves payload unchanged. onPostExecute then adds
                // no sticker but still ends previewing and dismisses the dialog.
                if (null != arg0) {
                    try {
                        // Set before loading, so the path is in place when onPostExecute builds
                        // the sticker.
                        payload = arg0;
                        return MultiRoleHolder.getInstance().loadBitmap("file://" + arg0);
                    } catch (OutOfMemoryError outOfMemoryError) {
                        outOfMemoryError.printStackTrace();
                    } catch (IllegalStateException notInitialised) {
                        notInitialised.printStackTrace();
                    } catch (RuntimeException runtimeException) {
                        runtimeException.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return null;
            case 1:
                // Image loading
                String[] args = (String[]) voidParams;
                NullChecks.checkParameter("params", args);
                String arg = args[0];
                if (null != arg) {
                    try {
                        payload = arg;
                        return MultiRoleHolder.getInstance().loadBitmap("file://" + arg);
                    } catch (OutOfMemoryError outOfMemoryError) {
                        outOfMemoryError.printStackTrace();
                    } catch (IllegalStateException notInitialised) {
                        notInitialised.printStackTrace();
                    } catch (RuntimeException runtimeException) {
                        runtimeException.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return null;
            default:
                // Font loading
                NullChecks.checkParameter("params", (Void[]) voidParams);
                Item fontItem = (Item) payload;
                // The two parts are joined with no separator, so "/fonts/" + "a.ttf" gives
                // "/fonts/a.ttf". getPath must supply any trailing slash.
                String fontPath = fontItem.getPath() + fontItem.getFontName();
                Typeface font;
                HashMap cache = TypefaceCache.fallbackCache;
                // The lock keeps the containsKey check and the put together, so loaders running at
                // once cannot both create the same path.
                synchronized (cache) {
                    if (!cache.containsKey(fontPath)) {
                        try {
                            font = Typeface.createFromFile(fontPath);
                            cache.put(fontPath, font);
                        } catch (Exception e) {
                            Log.e("Typefaces", "Could not getFromPath typeface '" + fontPath + "' because " + e.getMessage());
                            font = null;
                        }
                    } else {
                        font = (Typeface) cache.get(fontPath);
                    }
                }
                // A one-element array carries the typeface to onProgressUpdate.
                final Typeface[] fontTypeFace = new Typeface[1];
                fontTypeFace[0] = font;
                // The view is updated on the main thread, not on this background thread.
                // The task itself returns null, and onPostExecute has no case for mode 2.
                publishProgress((Object[]) fontTypeFace);
                return null;
        }
    }

    @Override
    public void onPostExecute(Object result) {
        // Only the image modes act here; mode 2 does its work in onProgressUpdate.
        switch (mode) {
            case 0:
                Bitmap bitmap = (Bitmap) result;
                MainActivity activity = (MainActivity) target;
                if (bitmap != null) {
                    BitmapSticker sticker = new BitmapSticker(bitmap);
                    sticker.path = (String) payload;
                    sticker.timestamp = System.currentTimeMillis();
                    sticker.type = 3;
                    activity.getMainLayoutBinding().stickerView.addSticker(sticker);
                    // Only mode 0 sets type 3, clears the current selection and
                    // resets frameItem. Mode 1 only adds the sticker.
                    activity.getMainLayoutBinding().stickerView.setCurrentSticker(null);
                    activity.frameItem = null;
                }
                // These run whether or not a bitmap was loaded, so the dialog from onPreExecute is
                // always dismissed in modes 0 and 1.
                activity.isPreviewing = false;
                MainActivity.dismissDownloadDialog(activity);
                break;
            case 1:
                Bitmap bitmap2 = (Bitmap) result;
                activity = (MainActivity) target;
                if (null != bitmap2) {
                    StickerView stickerView = activity.getMainLayoutBinding().stickerView;
                    BitmapSticker sticker = new BitmapSticker(bitmap2);
                    sticker.path = (String) payload;
                    sticker.timestamp = System.currentTimeMillis();
                    stickerView.addSticker(sticker);
                }
                activity.isPreviewing = false;
                MainActivity.dismissDownloadDialog(activity);
                break;
        }
    }

    @Override
    public void onPreExecute() {
        // Only the image modes show the download dialog before loading; mode 2 does nothing.
        switch (mode) {
            case 0:
                MainActivity.showDownloadDialog((MainActivity) target);
                break;
            case 1:
                MainActivity.showDownloadDialog((MainActivity) target);
                break;
        }
    }

    @Override
    public void onProgressUpdate(Object[] values) {
        switch (mode) {
            case 2:
                Typeface[] cValues = (Typeface[]) values;
                NullChecks.checkParameter("values", cValues);
                // Copies the published values into a new Typeface array before passing them to the
                // superclass.
                Typeface[] newArray = new Typeface[cValues.length];
                System.arraycopy(cValues, 0, newArray, 0, cValues.length);
                super.onProgressUpdate(newArray);
                AutoResizeTextView selectedView = (AutoResizeTextView) ((FontViewHolder) target).binding.textView;
                // Gets null if the font failed to load.
                selectedView.setTypeface(newArray[0]);
                return;
        }
        // Modes other than 2 pass the values straight to the superclass.
        super.onProgressUpdate(values);
    }

    public AsyncLoader(Item item, FontViewHolder holder) {
        this.mode = 2;
        this.payload = item;
        this.target = holder;
    }
}
