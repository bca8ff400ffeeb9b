/*
 * a opens the uri in the chosen form and keeps it so that b can close it; b ignores close errors
 * and does nothing if a never ran. Any kind other than 0 takes the file-descriptor path.
 */
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.Closeable;
import java.io.IOException;

/** Loads a content uri through the content resolver (kind 0: as a stream, 1: as a file descriptor). */
public final class a_2 implements e_2 {
    public final ContentResolver resolver;
    public final Uri uri;
    public final int kind;
    private Closeable data;

    public a_2(ContentResolver resolver, Uri uri, int kind) {
        this.resolver = resolver;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public Object a() throws IOException {
        data = kind == 0 ? resolver.openInputStream(uri) : resolver.openAssetFileDescriptor(uri, "r");
        // Both resolver calls can return null; turning that into an IOException means callers
        // always get either data or an exception.
        if (data == null) {
            throw new IOException("ContentResolver gave nothing for " + uri);
        }
        return data;
    }

    @Override
    public void b() {
        try {
            if (data != null) {
                data.close();
            }
        } catch (IOException ignored) {
        }
    }
}
