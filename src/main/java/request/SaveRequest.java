/*
 * Extracts the zip with zip4j, then deletes it and returns the folder path; it runs on whichever
 * thread calls it.
 */
package request;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Callable;

import net.lingala.zip4j.ZipFile;

/**
 * Kind 3: unpacks a downloaded template zip into the template folder and answers the unpacked
 * template's folder (the zip's name without ".zip"). The zip is removed afterwards.
 */
public final class SaveRequest implements Callable<String> {
    public final Context context;
    public final String zipPath;
    public final String targetDir;
    public final int kind;

    public SaveRequest(Context context, String zipPath, String targetDir, int kind) {
        this.context = context;
        this.zipPath = zipPath;
        this.targetDir = targetDir;
        this.kind = kind;
    }

    @Override
    public String call() throws Exception {
        File zip = new File(this.zipPath);
        // If extraction throws, call throws before the delete, so the zip stays on disk.
        new ZipFile(zip).extractAll(this.targetDir);
        String name = zip.getName();
        // The match ignores case, so "Baby.ZIP" gives "Baby"; a name without the suffix is used
        // whole.
        if (name.toLowerCase().endsWith(".zip")) {
            name = name.substring(0, name.length() - 4);
        }
        // The delete's result is ignored, so the path is returned even if the delete fails.
        zip.delete();
        return new File(this.targetDir, name).getAbsolutePath();
    }
}
