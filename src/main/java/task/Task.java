/*
 * Turns okdownload's end-of-task callback into two outcomes. A completed task is wrapped in a
 * TaskEvent and passed to execute. Any end cause other than completed or cancelled prints the
 * underlying exception, if there is one, and calls onFailure. Start notifications do nothing.
 */
package task;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;

/**
 * An okdownload listener that reports a completed download to execute() and a failed one to
 * onFailure(). A cancelled download reports nothing: whoever cancelled it tells the user.
 */
public abstract class Task extends DownloadListener2 {

    public abstract void execute(TaskEvent task);

    public abstract void onFailure();

    @Override
    public void taskStart(DownloadTask task) {
    }

    @Override
    public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
        if (cause == EndCause.COMPLETED) {
            execute(new TaskEvent(task));
        } else if (cause != EndCause.CANCELED) {
            if (realCause != null) {
                realCause.printStackTrace();
            }
            onFailure();
        }
    }
}
