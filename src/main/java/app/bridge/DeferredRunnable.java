/*
 * Runnable that, when run, calls onStopped on the listener of its owner ImageLoadTask. The
 * constructor used sets mode to 0 or 1, and both switch branches make that same call, so owner and
 * its listener must be non-null by the time it runs.
 */
package app.bridge;

public final class DeferredRunnable implements Runnable {
    public final int mode;
    public final ImageLoadTask owner;

    public DeferredRunnable(ImageLoadTask owner, int kind, Throwable cause) {
        this.mode = 0;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                {
                    this.owner.listener.onStopped();
                    return;
                }
            default:
                {
                    this.owner.listener.onStopped();
                    return;
                }
        }
    }

    public DeferredRunnable(ImageLoadTask owner) {
        this.mode = 1;
        this.owner = owner;
    }
}
