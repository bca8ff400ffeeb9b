/*
 * Holds one process-wide runtime whose uploader records each upload's context in a list and sends
 * nothing. The uploader also carries the event store it reads from and a replaceable clock, which
 * defaults to System.currentTimeMillis.
 */
package runtime;

import java.util.ArrayList;
import java.util.List;

/** The transport runtime (a stand-in: uploads are recorded, not sent). */
public final class SendRuntime {
    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final SendRuntime INSTANCE = new SendRuntime();
    public final Uploader uploader = new Uploader();

    public static SendRuntime getInstance() {
        return INSTANCE;
    }

    /** Wall-clock time in milliseconds. */
    public interface Clock {
        long now();
    }

    public static final class Uploader {
        public final List<SendContext> uploads = new ArrayList<>();
        /** The store the uploader reads events from. */
        public store.EventStore eventStore;
        public Clock clock = System::currentTimeMillis;

        /**
         * Synchronized because the uploads list is a plain ArrayList that concurrent callers would
         * otherwise corrupt.
         */
        public synchronized void upload(SendContext context, int attempt) {
            uploads.add(context);
        }
    }
}
