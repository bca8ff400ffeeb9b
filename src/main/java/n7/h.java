/*
 * Adds nothing to g beyond passing both ints to g's constructor.
 */
package n7;

public final class h extends g {
    public h(int i, int i2) {
        super(i, i2);
    }
}
