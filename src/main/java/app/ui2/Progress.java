/*
 * Holds a string key paired with a WorkManager Data value; both fields are final.
 */
package app.ui2;

public final class Progress {
    public final String key;
    public final androidx.work.Data progress;

    public Progress(String key, androidx.work.Data progress) {
        V6.i_2.e("progress", progress);
        this.key = key;
        this.progress = progress;
    }
}
