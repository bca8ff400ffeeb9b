package app.widget;

import androidx.core.content.res.ResourcesCompat;

/** The callback of an asynchronous font request. */
public abstract class FontRequestCallback extends ResourcesCompat.FontCallback {
}
