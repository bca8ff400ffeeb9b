package W7;

import java.lang.reflect.Type;

/** Retrofit's CallAdapter: e the response type, s adapts a call. */
public interface g {
    Type e();

    Object s(x_2 call);
}
