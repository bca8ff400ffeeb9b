/*
 * Groups the four executors a load job may run on with its two listeners and its pool. Every field
 * is final and set in the constructor, so a job's wiring never changes after creation. Both
 * listeners share the JobListener type and receive the job itself through onJobComplete.
 */
package app.engine;

import app.executor.JobExecutor;
import app.pool.ObjectPool;

/** A load job: the four executors (disk cache, source, unlimited source, animation), its listeners and pool. */
public final class EngineJob {
    public final JobExecutor diskCacheExecutor;
    public final JobExecutor sourceExecutor;
    public final JobExecutor sourceUnlimitedExecutor;
    public final JobExecutor animationExecutor;
    public final JobListener jobListener;
    public final JobListener resourceListener;
    public final ObjectPool pool;

    /**
     * The executors come in field order: disk cache, source, unlimited source, animation. They
     * share one type, so swapping two still compiles.
     */
    public EngineJob(JobExecutor diskCacheExecutor, JobExecutor sourceExecutor, JobExecutor sourceUnlimitedExecutor, JobExecutor animationExecutor,
                     JobListener jobListener, JobListener resourceListener, ObjectPool pool) {
        this.diskCacheExecutor = diskCacheExecutor;
        this.sourceExecutor = sourceExecutor;
        this.sourceUnlimitedExecutor = sourceUnlimitedExecutor;
        this.animationExecutor = animationExecutor;
        this.jobListener = jobListener;
        this.resourceListener = resourceListener;
        this.pool = pool;
    }
}
