/*
 * Holds every setting and runtime value of one unit of work. The constructor takes each field from
 * its argument or, when that field's mask bit is set, from a fixed default.
 */
package app.workspec;

import app.work.Constraints;
import app.work.WorkData;

/**
 * A work spec. The last constructor argument is a mask: bit i set means argument i takes its
 * default (state 0 ENQUEUED, the overwriting merger, empty data, no constraints, exponential
 * back-off of 30 s, no schedule request, no override).
 */
public final class WorkRecord {
    public String id;
    public int state;
    public String workerClassName;
    public String inputMergerClassName;
    public WorkData input;
    public WorkData output;
    public long initialDelay;
    public long intervalDuration;
    public long flexDuration;
    public Constraints constraints;
    public int runAttemptCount;
    public int backoffPolicy;
    public long backoffDelayDuration;
    public long lastEnqueueTime;
    public long minimumRetentionDuration;
    public long scheduleRequestedAt;
    public boolean expedited;
    public int outOfQuotaPolicy;
    public int periodCount;
    public long nextScheduleTimeOverride;
    public int nextScheduleTimeOverrideGeneration;
    public int stopReason;
    public String traceTag;

    public WorkRecord(String id, int state, String workerClassName, String inputMergerClassName, WorkData input, WorkData output,
                      long initialDelay, long intervalDuration, long flexDuration, Constraints constraints, int runAttemptCount, int backoffPolicy,
                      long backoffDelayDuration, long lastEnqueueTime, long minimumRetentionDuration, long scheduleRequestedAt, boolean expedited,
                      int outOfQuotaPolicy, int periodCount, long nextScheduleTimeOverride, int nextScheduleTimeOverrideGeneration, int stopReason,
                      String traceTag, int defaults) {
        // id and workerClassName have no mask bit and always come from the arguments, so mask
        // values 1 and 4 change nothing.
        this.id = id;
        // Each field tests one bit, so bits combine freely: mask 4098 (2 + 4096) gives state 0 and
        // a back-off delay of 30000 ms, with every other field taken from its argument.
        this.state = (defaults & 2) != 0 ? 0 : state;
        this.workerClassName = workerClassName;
        this.inputMergerClassName = (defaults & 8) != 0 ? "androidx.work.OverwritingInputMerger" : inputMergerClassName;
        // The data defaults are the shared WorkData.EMPTY object, not new copies.
        this.input = (defaults & 16) != 0 ? WorkData.EMPTY : input;
        this.output = (defaults & 32) != 0 ? WorkData.EMPTY : output;
        this.initialDelay = (defaults & 64) != 0 ? 0L : initialDelay;
        this.intervalDuration = (defaults & 128) != 0 ? 0L : intervalDuration;
        this.flexDuration = (defaults & 256) != 0 ? 0L : flexDuration;
        // Likewise, the default constraints are the shared Constraints.NONE object.
        this.constraints = (defaults & 512) != 0 ? Constraints.NONE : constraints;
        this.runAttemptCount = (defaults & 1024) != 0 ? 0 : runAttemptCount;
        this.backoffPolicy = (defaults & 2048) != 0 ? 0 : backoffPolicy;
        this.backoffDelayDuration = (defaults & 4096) != 0 ? 30000L : backoffDelayDuration;
        // Two fields default to -1 rather than 0: this one and scheduleRequestedAt.
        this.lastEnqueueTime = (defaults & 8192) != 0 ? -1L : lastEnqueueTime;
        this.minimumRetentionDuration = (defaults & 16384) != 0 ? 0L : minimumRetentionDuration;
        this.scheduleRequestedAt = (defaults & 32768) != 0 ? -1L : scheduleRequestedAt;
        this.expedited = (defaults & 65536) != 0 ? false : expedited;
        this.outOfQuotaPolicy = (defaults & 131072) != 0 ? 0 : outOfQuotaPolicy;
        this.periodCount = (defaults & 262144) != 0 ? 0 : periodCount;
        // From here on, each bit is one above its argument's position: nextScheduleTimeOverride is
        // argument 19 but bit 20 (1048576), and the last three use bits 21 to 23; bit 19 (524288)
        // is tested nowhere.
        this.nextScheduleTimeOverride = (defaults & 1048576) != 0 ? Long.MAX_VALUE : nextScheduleTimeOverride;
        this.nextScheduleTimeOverrideGeneration = (defaults & 2097152) != 0 ? 0 : nextScheduleTimeOverrideGeneration;
        this.stopReason = (defaults & 4194304) != 0 ? -256 : stopReason;
        // With bit 23 set, traceTag becomes null even when a tag is passed.
        this.traceTag = (defaults & 8388608) != 0 ? null : traceTag;
    }
}
