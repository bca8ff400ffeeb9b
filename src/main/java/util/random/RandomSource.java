package util.random;

import kotlin.random.AbstractPlatformRandom;
import kotlin.random.jdk8.PlatformThreadLocalRandom;

public abstract class RandomSource {
    public static final AbstractPlatformRandom impl;

    static {
        Integer num = ReflectSdkVersion.sdkVersion;
        // A null value, or one of at least 34, selects PlatformThreadLocalRandom. Below 34,
        // ThreadLocalRandomHolder is used.
        impl = (num == null || num.intValue() >= 34) ? new PlatformThreadLocalRandom() : new ThreadLocalRandomHolder();
    }

    public RandomSource() {}

    public RandomSource(int i) {}
}
