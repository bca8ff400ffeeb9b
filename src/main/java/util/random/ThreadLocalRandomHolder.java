package util.random;

import C2.i_2;

import java.util.Random;

import Y6.a_2;

public final class ThreadLocalRandomHolder extends a_2 {
    public final i_2 threadRandom = new i_2(2);

    @Override
    public final Random a() {
        // Returns whatever threadRandom.get() yields; a value that is not a Random fails the cast.
        Object obj = this.threadRandom.get();
        V6.i_2.d("get(...)", obj);
        return (Random) obj;
    }
}
