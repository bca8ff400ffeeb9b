/*
 * Sends crash reports through a transport at the highest priority and tracks a level from 0 to 100
 * tied to a bounded queue. The level rises while the queue is full and falls while it is not,
 * moving by one for each elapsed interval of retryCount seconds. Each send hands completion of the
 * caller's task to a TransportCallback.
 */
package crashlytics.transport;

import transports.TransportWrapper;

import bindings.ButtonItemBinding;

import app.priority.Priority;

import reporting.ReportRequest;

import tasks.TaskCompleter;

import crashdata.ReportData;

import reportmodel.EventPayload;

import android.os.SystemClock;
import android.util.Log;

import remote.config.ConfigRecord;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ReportTransport {

    public final TransportWrapper transport;
    public final double ratePerSecond;
    public final double decayRate;
    public final ButtonItemBinding logger;
    public final ArrayBlockingQueue queue;
    public final long intervalMillis;
    public final ThreadPoolExecutor executor;
    public final long startTimeMillis;
    public final int queueCapacity;
    public int level;
    public long lastUpdateMillis;

    public ReportTransport(TransportWrapper transport, ConfigRecord config, ButtonItemBinding appLog) {
        this.ratePerSecond = config.minScale;
        this.decayRate = config.maxScale;
        this.intervalMillis = config.retryCount * 1000L;
        this.transport = transport;
        this.logger = appLog;
        this.startTimeMillis = SystemClock.elapsedRealtime();
        // The queue size is the config's minScale truncated to int; ArrayBlockingQueue throws
        // IllegalArgumentException for a capacity below 1.
        this.queueCapacity = (int) this.ratePerSecond;
        this.queue = new ArrayBlockingQueue(this.queueCapacity);
        // A single worker thread drains this queue. Once the queue is full, ThreadPoolExecutor's
        // default policy rejects further tasks with RejectedExecutionException.
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.queue);
        this.level = 0;
        this.lastUpdateMillis = 0L;
    }

    public final int currentLevel() {
        // The first call starts the clock, so it sees no elapsed intervals.
        if (this.lastUpdateMillis == 0) {
            this.lastUpdateMillis = System.currentTimeMillis();
        }
        // Counts whole intervals since the last level change; partial intervals carry over because
        // lastUpdateMillis resets only when the level changes. Example: with a 60000 ms interval,
        // level 10, 150000 ms elapsed and the queue not full, the level becomes 10 - 2 = 8.
        int iCurrentTimeMillis = (int) ((System.currentTimeMillis() - this.lastUpdateMillis) / this.intervalMillis);
        int iMin = this.queue.size() == this.queueCapacity ? Math.min(100, this.level + iCurrentTimeMillis) : Math.max(0, this.level - iCurrentTimeMillis);
        if (this.level != iMin) {
            this.level = iMin;
            this.lastUpdateMillis = System.currentTimeMillis();
        }
        return iMin;
    }

    public final void sendReport(ReportData crashlyticsReportWithSessionId, TaskCompleter taskCompletionSource) {
        String str = "Sending report through Google DataTransport: " + crashlyticsReportWithSessionId.message;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", str, null);
        }
        // Reports sent within two seconds of construction, measured on the monotonic clock, are
        // marked recent, which makes the callback wait up to two seconds on an extra send.
        boolean wasRecent = SystemClock.elapsedRealtime() - this.startTimeMillis < 2000;
        EventPayload payload = crashlyticsReportWithSessionId.payload;
        ReportRequest eventRequest = new ReportRequest(payload, Priority.HIGHEST);
        TransportCallback transportCallback = new TransportCallback(this, taskCompletionSource, wasRecent, crashlyticsReportWithSessionId);
        this.transport.schedule(eventRequest, transportCallback);
    }
}
