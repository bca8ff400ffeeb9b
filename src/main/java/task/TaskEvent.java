/*
 * Immutable wrapper around the finished DownloadTask that Task hands to execute.
 */
package task;

import com.liulishuo.okdownload.DownloadTask;

/**
 * A finished download: the okdownload task and the file it wrote.
 */
public final class TaskEvent {
    public final DownloadTask task;

    public TaskEvent(DownloadTask task) {
        this.task = task;
    }
}
