/*
 * Pairs the raw response's success flag and status code with the converted body.
 */
package W7;

/** Retrofit's Response: a the raw response (K successful), b the body. */
public final class O_2 {
    public final Raw a;
    public final Object b;

    public O_2(Raw a, Object b) {
        this.a = a;
        this.b = b;
    }

    public static final class Raw {
        /**
         * Success is stored as given; it is not worked out from the code.
         */
        public final boolean K;
        public final int code;

        public Raw(boolean successful, int code) {
            this.K = successful;
            this.code = code;
        }
    }
}
