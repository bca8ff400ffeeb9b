/*
 * Completes the caller's task once the transport reports back: with the exception on failure,
 * otherwise with the report. For reports that ReportTransport marked recent, a separate thread is
 * first started with a ReportSender over the same transport. This callback then blocks for up to
 * two seconds on that thread's latch before completing.
 */
package crashlytics.transport;

import app.tasks.TaskRunnable;

import reports.ReportSender;

import reporting.ReportCallback;

import tasks.TaskCompleter;

import crashdata.ExecutorHolder;

import crashdata.ReportData;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class TransportCallback implements ReportCallback {
    public final TaskCompleter taskSource;
    public final ReportData report;
    public final boolean wasRecent;
    public final ReportTransport reporter;

    public TransportCallback(ReportTransport reporter, TaskCompleter taskCompletionSource, boolean sessionMetrics, ReportData crashlyticsReportWithSessionId) {
        this.reporter = reporter;
        this.taskSource = taskCompletionSource;
        this.wasRecent = sessionMetrics;
        this.report = crashlyticsReportWithSessionId;
    }

    @Override // reporting.ReportCallback
    public final void onComplete(Exception exception) {
        TaskCompleter taskSource = this.taskSource;
        // A failed send never sets a result, so the task fails with the transport's exception.
        if (exception != null) {
            taskSource.setException(exception);
            return;
        }
        if (this.wasRecent) {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            new Thread(new TaskRunnable(new ReportSender(this.reporter.transport), 13, countDownLatch)).start();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            ExecutorService executorService = ExecutorHolder.executor;
            boolean interrupted = false;
            // Wait up to two seconds for the latch, deferring interrupts until the wait is over.
            try {
                // The deadline is fixed once, so each retry after an interrupt waits only for the
                // time left. A wait that runs out of time ends the loop just as a release does.
                long remainingNanos = timeUnit.toNanos(2L);
                long deadline = System.nanoTime() + remainingNanos;
                while (true) {
                    try {
                        countDownLatch.await(remainingNanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException e) {
                        interrupted = true;
                        remainingNanos = deadline - System.nanoTime();
                    }
                }
            } finally {
                if (interrupted) {
                    // The interrupt is restored only after the wait, so the caller still sees it.
                    Thread.currentThread().interrupt();
                }
            }
        }
        taskSource.setResult(this.report);
    }
}
