package Z6;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/** kotlin.random's PlatformThreadLocalRandom: draws from the current thread's ThreadLocalRandom. */
public final class a_2 extends Y6.a_2 {
    @Override
    public Random a() {
        return ThreadLocalRandom.current();
    }
}
