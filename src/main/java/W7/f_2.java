package W7;

/** Retrofit's Callback: k on a response, d on a failure. */
public interface f_2 {
    void k(d_2 call, O_2 response);

    void d(d_2 call, Throwable error);
}
