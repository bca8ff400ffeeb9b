/*
 * Declares two methods and keeps no state.
 */
package request;

import java.lang.reflect.Type;

/** Retrofit's CallAdapter: e the response type, s adapts a call. */
public interface CallAdapter {
    Type e();

    Object s(W7.x_2 call);
}
