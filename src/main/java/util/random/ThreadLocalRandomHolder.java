/*
 * Supplies an AbstractPlatformRandom whose getImpl returns the Random held in threadRandom.
 * RandomSource picks this class when the reflected SDK version is below 34.
 */
package util.random;

import java.util.Random;

import kotlin.random.AbstractPlatformRandom;

public final class ThreadLocalRandomHolder extends AbstractPlatformRandom {
    public final ThreadLocalByKind threadRandom = new ThreadLocalByKind(2);

    @Override
    public final Random getImpl() {
        Object obj = this.threadRandom.get();
        V6.i_2.d("get(...)", obj);
        return (Random) obj;
    }
}
