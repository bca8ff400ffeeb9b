/*
 * Loads one font's typeface off the main thread, then applies it to a row's text view and stores
 * it on the font item. The adapter supplies the typeface cache and, for file fonts, the font
 * directory. The constructor keeps the view only through a weak reference and keeps the
 * application context. onPostExecute therefore skips the view if it has been collected, but still
 * records the typeface on the item.
 */
package app.fonts.ui;

import android.content.Context;
import android.graphics.Typeface;

import com.google.android.material.textview.MaterialTextView;
import com.privevel.winsome.baby.fonts.model.Item;

import app.support.TypefaceCache;
import app.ui.BackgroundTask;

import java.io.File;
import java.lang.ref.WeakReference;

public final class FontLoadTask extends BackgroundTask {
    public final FontsAdapter adapter;
    public final Item item;
    public final WeakReference<MaterialTextView> viewRef;
    // The application's context, so the task holds the view only through viewRef.
    public final Context context;
    public final boolean useAssets;

    public FontLoadTask(FontsAdapter fontsAdapter, Item item, boolean useAssets, MaterialTextView textView) {
        this.adapter = fontsAdapter;
        this.item = item;
        this.useAssets = useAssets;
        this.context = textView.getContext().getApplicationContext();
        this.viewRef = new WeakReference<>(textView);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // params[0] is the font name, passed by the adapter when it binds the row.
        String[] strArr = (String[]) params;
        FontsAdapter fontsAdapter = this.adapter;
        TypefaceCache typefaceMap = (TypefaceCache) fontsAdapter.source;
        V6.i_2.e("params", strArr);
        // useAssets is the adapter's ready flag at bind time. For example, a font named x.ttf is
        // read from the assets path fonts/x.ttf when true, and from <fontDirectory>/x.ttf when
        // false.
        if (this.useAssets) {
            Context context = this.context;
            return typefaceMap.loadFromAssets(context, "fonts/" + strArr[0]);
        }
        return typefaceMap.loadFromFile(((File) fontsAdapter.resource).getAbsolutePath() + '/' + strArr[0]);
    }

    @Override
    public final void onPostExecute(Object obj) {
        Typeface typeface = (Typeface) obj;
        MaterialTextView materialTextView = (MaterialTextView) this.viewRef.get();
        if (materialTextView != null) {
            materialTextView.setTypeface(typeface);
        }
        // The item gets the typeface whether or not the view still exists.
        this.item.setTypeface(typeface);
    }
}
