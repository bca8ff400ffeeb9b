package util.random;

import Y6.a_2;

public abstract class RandomSource {
    public static final a_2 impl;

    static {
        Integer num = Q6.a_2.a;
        // A null value, or one of at least 34, selects Z6.a_2. Below 34, ThreadLocalRandomHolder
        // is used.
        impl = (num == null || num.intValue() >= 34) ? new Z6.a_2() : new ThreadLocalRandomHolder();
    }

    public RandomSource() {}

    public RandomSource(int i) {}
}
