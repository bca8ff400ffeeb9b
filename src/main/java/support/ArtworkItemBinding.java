/*
 * Receives the outcome of a copy. On success it walks the destination folder at any depth for .ttf
 * and .otf files and copies each into the activity's font store. If at least one copy worked, it
 * flags the activity as loading and installed, starts a BackgroundTask with the copied files on
 * the background executor, and posts result 0 to the UI thread. If no copy worked, or the copy
 * itself failed, it posts only result 1.
 */
package support;

import app.fonts.actions.FontInstallResultRunnable;
import app.support.AppUtils;
import app.support.BackgroundExecutor;
import app.support.FileCopyCallback;

import com.privevel.winsome.baby.fonts.FontManagerActivity;

import java.io.File;
import java.util.ArrayList;

import soldania.BackgroundTask;

/**
 * Kind 13: the end of a font archive import (FontManagerActivity.installFont). The archive was
 * unpacked into the font cache; its .ttf/.otf files move into the font store and are recorded as
 * one installed item named after the archive (BackgroundTask job 2).
 */
public final class ArtworkItemBinding implements FileCopyCallback {
    public final String name;
    public final int kind;
    public final FontManagerActivity activity;

    public ArtworkItemBinding(String name, int kind, FontManagerActivity activity) {
        this.name = name;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onCopied(File src, File destination) {
        ArrayList<File> fonts = new ArrayList<>();
        collectFonts(destination, fonts);
        ArrayList<File> installed = new ArrayList<>();
        for (File font : fonts) {
            // Each font keeps its own file name in the store; a null return means that font was
            // not copied, so it is left out.
            File copied = AppUtils.copyFile(font, activity.fontStoreDir, font.getName());
            if (copied != null) {
                installed.add(copied);
            }
        }
        // An empty list covers both an archive with no font files and one where every copy failed.
        if (installed.isEmpty()) {
            activity.runOnUiThread(new FontInstallResultRunnable(activity, name, 1));
            return;
        }
        // Both flags are set on this thread before the task is handed to the executor, so the task
        // sees them set.
        activity.loading = true;
        activity.fontInstalled = true;
        BackgroundTask task = new BackgroundTask(activity, name, installed, 2);
        // The success result is posted straight away, without waiting for the task to finish.
        BackgroundExecutor.executor.execute(task::invoke);
        activity.runOnUiThread(new FontInstallResultRunnable(activity, name, 0));
    }

    @Override
    public void onFailure(Throwable error) {
        error.printStackTrace();
        // A failed copy reports result 1, the same as an import that produced no fonts.
        activity.runOnUiThread(new FontInstallResultRunnable(activity, name, 1));
    }

    private static void collectFonts(File dir, ArrayList<File> out) {
        // listFiles returns null for a path that is not a directory or cannot be read, which
        // quietly ends that branch.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Lower-casing with the default locale makes 'FONT.TTF' match. Directories are tested
            // first, so a folder named 'x.ttf' is searched, not collected.
            String lower = file.getName().toLowerCase();
            if (file.isDirectory()) {
                collectFonts(file, out);
            } else if (lower.endsWith(".ttf") || lower.endsWith(".otf")) {
                out.add(file);
            }
        }
    }
}
