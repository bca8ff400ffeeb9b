/*
 * Wraps okdownload in a singleton: setup installs an OkDownload instance built on an OkHttp client
 * from LocalBackend.attach, and cancel stops a task by id. setup should run before cancel, so that
 * OkDownload.with() returns the instance set up here.
 */
package downloads;

import android.content.Context;

import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.connection.DownloadOkHttp3Connection;

import okhttp3.OkHttpClient;

import stubs.LocalBackend;

/**
 * The download queue (okdownload), reached by the ids that DownloadTask.getId() hands out.
 */
public final class Task {
    public static final Task INSTANCE = new Task();
    /**
     * Guarded by setup's lock, so concurrent first calls install at most once and later calls
     * return at once.
     */
    private boolean ready;

    private Task() {
    }

    /**
     * Sets up okdownload once, on the app's OkHttp client, before the first download. (Its own
     * content provider does this in an installed app; a host that starts no providers needs it.)
     */
    public synchronized void setup(Context context) {
        if (ready) {
            return;
        }
        // If an instance is already registered this call fails, and that instance stays in use
        // with whatever client it was built on.
        try {
            OkDownload.setSingletonInstance(new OkDownload.Builder(context.getApplicationContext())
                    .connectionFactory(new DownloadOkHttp3Connection.Factory().setBuilder(LocalBackend.attach(new OkHttpClient.Builder())))
                    .build());
        } catch (IllegalArgumentException alreadySet) {
            // set up elsewhere first
        }
        // ready becomes true on both paths, so a rejected install is not tried again.
        ready = true;
    }

    /** Cancels the download with this id, if it is still queued or running. */
    public void cancel(int id) {
        // Neither synchronized nor checking ready; it goes straight to the dispatcher of the
        // current OkDownload instance.
        OkDownload.with().downloadDispatcher().cancel(id);
    }
}
