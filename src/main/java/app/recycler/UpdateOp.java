/*
 * Holds one adapter change as three final ints set once in the constructor: a command code and the
 * run of positions it affects.
 */
package app.recycler;

/** An adapter update: cmd 1 add, 2 remove, 4 update, 8 move. */
public final class UpdateOp {
    public final int cmd;
    public final int positionStart;
    public final int itemCount;

    public UpdateOp(int cmd, int positionStart, int itemCount) {
        this.cmd = cmd;
        this.positionStart = positionStart;
        this.itemCount = itemCount;
    }
}
