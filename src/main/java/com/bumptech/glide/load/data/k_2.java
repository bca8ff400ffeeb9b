/*
 * a opens the asset at path in the chosen form and remembers it; b closes it, swallowing
 * IOException, and does nothing before a has run. There is no null check because AssetManager
 * throws when the asset is missing.
 */
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

import java.io.Closeable;
import java.io.IOException;

/** Loads an asset (kind 0: as a stream, 1: as a file descriptor). */
public final class k_2 implements e_2 {
    public final AssetManager assetManager;
    public final String path;
    public final int kind;
    private Closeable data;

    public k_2(AssetManager assetManager, String path, int kind) {
        this.assetManager = assetManager;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public Object a() throws IOException {
        data = kind == 0 ? assetManager.open(path) : assetManager.openFd(path);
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
