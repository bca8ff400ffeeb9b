/*
 * Holds the listener given at construction in a public final field, so the code driving the load
 * calls listener.onStopped() itself when the load ends without a result.
 */
package app.bridge;

/** An image load that tells its listener when it stops (failed or cancelled). */
public final class ImageLoadTask {
    public final StopListener listener;

    public ImageLoadTask(StopListener listener) {
        this.listener = listener;
    }

    /** Told once a load stops without a result. */
    public interface StopListener {
        void onStopped();
    }
}
