/*
 * The job itself is passed, so one listener can serve many jobs and tell them apart.
 */
package app.engine;

/** Told when a load job completes or is cancelled. */
public interface JobListener {
    void onJobComplete(EngineJob job);
}
